package ads;

import android.os.Handler;

import v4.FullScreenContentCallback;

/**
 * On dismissal the slot is marked as loading, so a second-ad failure in between does not start its
 * own third-ad load.
 */
public final class ThirdAdDismissCallback extends FullScreenContentCallback {
    public final ThirdAdLoadCallback loadCallback;

    public ThirdAdDismissCallback(ThirdAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissed() {
        // Ad was dismissed: clear it and disable ads until the reset runnable runs
        AdManager.thirdAd = null;
        AdManager.thirdAdLoading = true; // Prevent loading while this cycle is occurring
        AdManager.adsEnabled = false;

        // Start the reset timer
        new Handler().postDelayed(new ThirdAdResetRunnable(), 0);

        // Load the next ad
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Check if the ad is null before loading a new one
                    if (AdManager.thirdAd == null) {
                        AdManager.loadThirdAd(loadCallback.context);
                    }
                }
            }, 0);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdManager.thirdAd == null) {
                        AdManager.loadThirdAd(loadCallback.context);
                    }
                }
            }, 0);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShown() {
    }
}
