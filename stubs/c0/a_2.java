// Stand-in for the ads SDK's log helper.
package c0;

import android.util.Log;

public final class a_2 {
    public static void A(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void D(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
