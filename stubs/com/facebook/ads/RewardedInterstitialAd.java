// Stand-in for Facebook's rewarded interstitial ad: loads end in a no-fill error.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedInterstitialAd implements Ad {
    public RewardedInterstitialAd(Context context, String placementId) {
    }

    // Loads the ad; the result goes to the listener on the main looper.
    public void loadAd(RewardedInterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError(1001, "No fill")));
    }

    public ShowConfigBuilder buildShowAdConfig() {
        return new ShowConfigBuilder();
    }

    // Shows the ad if one loaded; none loads here.
    public boolean show(ShowConfig config) {
        return false;
    }

    public static final class ShowConfigBuilder {
        public ShowConfigBuilder withAppOrientation(int orientation) {
            return this;
        }

        public ShowConfig build() {
            return new ShowConfig();
        }
    }

    public static final class ShowConfig {
    }
}
