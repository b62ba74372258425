package ads;

import android.content.Context;

import m4.LoadAdError;

/**
 * End of the fallback chain: a failure only clears the slot and flag, and nothing further is
 * loaded from here.
 */
public final class ThirdAdLoadCallback extends v4.AdLoadCallback {
    public final Context context;

    public ThirdAdLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load, set the ad variable to null and reset loading flag
        AdManager.thirdAd = null;
        AdManager.thirdAdLoading = false; // No further loading logic needed here
    }

    @Override
    public void onAdLoaded(Object obj) {
        // Ad loaded successfully, set the ad variable
        AdManager.thirdAd = (v4.InterstitialAd) obj;
        AdManager.thirdAdLoading = false; // Loading completed
        // Set full screen content callback for when ad is dismissed
        AdManager.thirdAd.setFullScreenContentCallback(new ThirdAdDismissCallback(this));
    }
}
