package appopen;

import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.LaunchActivity;

import m4.LoadAdError;

/**
 * Keeps a loaded app-open ad in the launch screen, which then starts no other load; a failure
 * clears it.
 */
public final class AppOpenLoadCallback extends o4.AppOpenAd.LoadCallback {
    public final LaunchActivity activity;

    public AppOpenLoadCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.appOpenAd = null;
    }

    @Override
    public void onAdLoaded(o4.AppOpenAd ad) {
        activity.appOpenAd = ad;
    }
}
