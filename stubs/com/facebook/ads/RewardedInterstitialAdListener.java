// Stand-in for Facebook's rewarded interstitial listener.
package com.facebook.ads;

public interface RewardedInterstitialAdListener {
    void onLoggingImpression(Ad ad);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onRewardedInterstitialCompleted();

    void onRewardedInterstitialClosed();

    void onError(Ad ad, AdError adError);
}
