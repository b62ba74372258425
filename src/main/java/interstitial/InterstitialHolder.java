package interstitial;

import fullscreen.FullScreenAd;

/**
 * The full-screen ad AdSetup loaded, shown when the premium screen closes; null until one loads.
 */
public final class InterstitialHolder {
    public static FullScreenAd ad;
}
