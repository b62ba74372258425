// Stand-in for the play-services preconditions helper: argument, state and thread checks.
package i5;

import android.os.Looper;

public final class o {
    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
