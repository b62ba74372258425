/*
 * Stores each native ad the loader delivers in AdManager.nativeAd, replacing the previous one.
 */
package ads;

import r5.LoadedNativeAd;

public final class NativeAdLoadedListener implements z4.NativeAd.OnNativeAdLoadedListener {


    @Override
    public void onNativeAdLoaded(LoadedNativeAd ad) {
        AdManager.nativeAd = ad; // Keep the loaded ad
    }
}
