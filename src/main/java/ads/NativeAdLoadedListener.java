package ads;

import r5.g40;

/**
 * Each loaded native ad overwrites AdManager.nativeAd.
 */
public final class NativeAdLoadedListener implements z4.b_2.c_2 {


    @Override
    public void a(g40 ad) {
        AdManager.nativeAd = ad; // Keep the loaded ad
    }
}
