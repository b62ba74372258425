package ads;

import android.content.Context;

import m4.LoadAdError;

/**
 * Clears secondAdLoading on both outcomes; on failure starts the third ad unless it is already
 * held or loading.
 */
public final class SecondAdLoadCallback extends v4.AdLoadCallback {
    public final Context context;

    public SecondAdLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load, set the ad variable to null and reset loading flag
        AdManager.secondAd = null;
        AdManager.secondAdLoading = false;

        // If third ad is null, try loading the third ad
        if (AdManager.thirdAd == null && !AdManager.thirdAdLoading) {
            AdManager.loadThirdAd(context);
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        AdManager.secondAd = (v4.InterstitialAd) obj;
        AdManager.secondAdLoading = false; // Loading completed
        AdManager.secondAd.setFullScreenContentCallback(new SecondAdDismissCallback(this));
    }
}
