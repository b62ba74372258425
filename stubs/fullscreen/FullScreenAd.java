// Stand-in for the ads SDK's rewarded full-screen ad: loads end in no-fill.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m4.AdRequest;
import m4.LoadAdError;

import support.AdCallback;

public class FullScreenAd {
    // Loads an ad; the result goes to the callback on the main looper.
    public static void load(Context context, String adUnitId, AdRequest request, v4.AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    // Shows the ad; this host has none to play.
    public void show(Activity activity, AdCallback callback) {
    }
}
