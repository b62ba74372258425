// Stand-in for the consent SDK's internal error, turned into a form error by a().
package app.consent;

public final class b1_2 {
    public final int code;
    public final String message;

    public b1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final u.e_2 a() {
        return new u.e_2(code, message);
    }
}
