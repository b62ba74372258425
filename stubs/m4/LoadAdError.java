// Stand-in for the ads SDK's load error.
package m4;

public final class LoadAdError {
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
