// Stand-in for the consent SDK's update-failure listener: this stand-in's update never fails, so it has nothing to call.
package f8;

public interface ConsentInfoUpdateFailureListener {
}
