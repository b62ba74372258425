// Stand-in for the consent SDK's pair of form-load listeners.
package app.consent;

public final class FormLoadListeners {
    public final f8.FormLoadSuccessListener successListener;
    public final f8.FormLoadFailureListener failureListener;

    public FormLoadListeners(f8.FormLoadSuccessListener success, f8.FormLoadFailureListener error) {
        this.successListener = success;
        this.failureListener = error;
    }
}
