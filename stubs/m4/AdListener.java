// Stand-in for the ads SDK's ad listener.
package m4;

public abstract class AdListener {
    // The ad was closed.
    public void onAdClosed() {
    }

    // The ad failed to load.
    public void onAdFailedToLoad(LoadAdError error) {
    }

    // The ad loaded.
    public void onAdLoaded() {
    }

    // The ad was clicked.
    public void onAdClicked() {
    }
}
