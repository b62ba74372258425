// Stand-in for the ads SDK's native ad.
package z4;

import r5.LoadedNativeAd;

public abstract class NativeAd {
    public abstract String getHeadline();

    // Receives a loaded native ad.
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }
}
