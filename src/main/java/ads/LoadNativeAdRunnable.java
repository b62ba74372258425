/*
 * Runnable that, when run, starts a native ad load through AdManager for the launch activity
 * passed to its constructor.
 */
package ads;

import android.app.Activity;

import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.LaunchActivity;

public final class LoadNativeAdRunnable implements Runnable {
    public final Activity activity;

    public LoadNativeAdRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.loadNativeAd(activity);
    }
}
