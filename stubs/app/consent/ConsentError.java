// Stand-in for the consent SDK's internal error, turned into a form error by toFormError().
package app.consent;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final u.ConsentFormError toFormError() {
        return new u.ConsentFormError(code, message);
    }
}
