package ads;

import android.os.Handler;

import v4.FullScreenContentCallback;

/**
 * On dismissal, ads stay disabled until the posted reset runs; then a new G-rated ad is loaded if
 * the slot is still empty.
 */
public final class ContentRatedAdDismissCallback extends FullScreenContentCallback {
    public final ContentRatedAdLoadCallback loadCallback;

    public ContentRatedAdDismissCallback(ContentRatedAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissed() {
        // Ad was dismissed: clear it and disable ads until the reset runnable runs
        AdManager.contentRatedAd = null;
        AdManager.adsEnabled = false;

        // A zero delay still defers the reset to a later message; both posts share the looper, so
        // the reset runs before the reload.
        new Handler().postDelayed(new ContentRatedAdResetRunnable(), 0);

        // Load the next ad
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Check if the ad is null before loading a new one
                    if (AdManager.contentRatedAd == null) {
                        AdManager.loadContentRatedAd(loadCallback.activity);
                    }
                }
            }, 0);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdManager.contentRatedAd == null) {
                        AdManager.loadContentRatedAd(loadCallback.activity);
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
