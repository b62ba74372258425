package appopen;

import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.LaunchActivity;

import m4.k_2;

/**
 * Keeps a loaded app-open ad in the launch screen, which then starts no other load; a failure
 * clears it.
 */
public final class AppOpenLoadCallback extends o4.a_2.a_3 {
    public final LaunchActivity activity;

    public AppOpenLoadCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 loadAdError) {
        activity.appOpenAd = null;
    }

    @Override
    public void b(o4.a_2 ad) {
        activity.appOpenAd = ad;
    }
}
