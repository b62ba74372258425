package ads;

import android.app.Activity;

import m4.LoadAdError;

/**
 * Receives the result of the G-rated interstitial request; success attaches a dismiss callback,
 * failure falls through to the second ad.
 */
public final class ContentRatedAdLoadCallback extends v4.AdLoadCallback {
    public final Activity activity;

    public ContentRatedAdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load, set the ad variable to null
        AdManager.contentRatedAd = null;

        // Load the second ad if it is neither loaded nor loading
        if (AdManager.secondAd == null && !AdManager.secondAdLoading) {
            // If second ad is null, try loading the second ad
            AdManager.loadSecondAd(activity);
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        AdManager.contentRatedAd = (v4.InterstitialAd) obj;
        AdManager.contentRatedAd.setFullScreenContentCallback(new ContentRatedAdDismissCallback(this));
    }
}
