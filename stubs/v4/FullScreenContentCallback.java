// Stand-in for the ads SDK's full-screen content callback.
package v4;

public abstract class FullScreenContentCallback {
    // The ad was dismissed.
    public void onAdDismissed() {
    }

    // The ad made an impression.
    public void onAdImpression() {
    }

    // The ad was shown.
    public void onAdShown() {
    }
}
