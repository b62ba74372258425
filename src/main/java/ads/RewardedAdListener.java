/*
 * Shows the ad in AdManager.rewardedInterstitialAd as soon as it finishes loading, building its
 * show config with withAppOrientation(-1). Every other event, including errors, completion and
 * close, is ignored, and the static field must already hold the ad when onAdLoaded runs.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.RewardedInterstitialAdListener;

public final class RewardedAdListener implements RewardedInterstitialAdListener {
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the ad once it is loaded
        RewardedInterstitialAd rewardedInterstitialAd = AdManager.rewardedInterstitialAd;
        rewardedInterstitialAd.show(rewardedInterstitialAd.buildShowAdConfig().withAppOrientation(-1).build());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onRewardedInterstitialCompleted() {
    }

    @Override
    public void onRewardedInterstitialClosed() {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
