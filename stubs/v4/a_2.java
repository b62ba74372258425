// Stand-in for the ads SDK's interstitial ad: loads end in no-fill; an ad a test hands in can be shown and dismissed.
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.s_2;

import m4.f_2;
import m4.k_2;

public class a_2 {
    private s_2 callback;

    // Loads an interstitial; the result goes to the callback on the main looper.
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        Log.i("Ads", "No fill for interstitial ad unit " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new k_2(k_2.NO_FILL, "No fill.")));
    }

    public void b(s_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.f();
            callback.d();
        }
    }

    // The user closed the shown ad.
    public void dismiss() {
        if (callback != null) {
            callback.c();
        }
    }
}
