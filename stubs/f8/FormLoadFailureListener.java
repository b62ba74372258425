// Stand-in for the consent SDK's form-load failure listener.
package f8;

public interface FormLoadFailureListener {
    void onFormLoadFailure(u.ConsentFormError error);
}
