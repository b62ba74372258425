// Stand-in for the Tasks API's failure listener.
package n6;

public interface FailureListener {
    void onFailure(Exception failure);
}
