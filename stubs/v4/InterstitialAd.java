// Stand-in for the ads SDK's interstitial ad: loads end in no-fill; an ad a test hands in can be shown and dismissed.
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import m4.AdRequest;
import m4.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    // Loads an interstitial; the result goes to the callback on the main looper.
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        Log.i("Ads", "No fill for interstitial ad unit " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShown();
            callback.onAdImpression();
        }
    }

    // The user closed the shown ad.
    public void dismiss() {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }
}
