package adsetup;

import android.content.Context;

import ads.AdManager;
import ads.RewardedAdListener;

import adgate.AdGate;

import com.facebook.ads.RewardedInterstitialAd;

import fullscreen.FullScreenAd;

import interstitial.InterstitialHolder;

import m4.LoadAdError;

/**
 * Loads the two ads nothing else loads: the Facebook rewarded interstitial, which
 * RewardedAdListener shows once loaded, and the full-screen ad kept in InterstitialHolder.
 */
public final class AdSetup {
    // Placeholder: the real placement id is set for a release build.
    public static final String FACEBOOK_PLACEMENT_ID = "YOUR_PLACEMENT_ID";

    public static void setUp(Context context) {
        if (AdGate.shouldSkipAds(context)) {
            return;
        }
        AdManager.rewardedInterstitialAd = new RewardedInterstitialAd(context, FACEBOOK_PLACEMENT_ID);
        AdManager.rewardedInterstitialAd.loadAd(new RewardedAdListener());

        FullScreenAd.load(context, AdManager.rewardedAdId, new m4.AdRequest(new m4.AdRequest.Builder()), new v4.AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                InterstitialHolder.ad = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                InterstitialHolder.ad = (FullScreenAd) ad;
            }
        });
    }
}
