package ads;

import android.os.Handler;

import v4.FullScreenContentCallback;

/**
 * On dismissal the slot is marked as loading, so a content-rated failure in between does not start
 * its own second-ad load.
 */
public final class SecondAdDismissCallback extends FullScreenContentCallback {
    public final SecondAdLoadCallback loadCallback;

    public SecondAdDismissCallback(SecondAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissed() {
        // Ad was dismissed: clear it and disable ads until the reset runnable runs
        AdManager.secondAd = null;
        AdManager.secondAdLoading = true; // Prevent loading while this cycle is occurring
        AdManager.adsEnabled = false;

        // A zero delay still defers the reset to a later message; both posts share the looper, so
        // the reset runs first.
        new Handler().postDelayed(new SecondAdResetRunnable(), 0);

        // Load the next ad
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Check if the ad is null before loading a new one
                    if (AdManager.secondAd == null) {
                        AdManager.loadSecondAd(loadCallback.context);
                    }
                }
            }, 0);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdManager.secondAd == null) {
                        AdManager.loadSecondAd(loadCallback.context);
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
