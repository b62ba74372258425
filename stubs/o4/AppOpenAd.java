// Stand-in for the ads SDK's app-open ad: loads end in no-fill.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m4.AdRequest;
import m4.LoadAdError;

public class AppOpenAd {
    // Loads an app-open ad; the result goes to the callback on the main looper.
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    public abstract static class LoadCallback {
        // The load failed.
        public abstract void onAdFailedToLoad(LoadAdError error);

        // The ad loaded.
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
