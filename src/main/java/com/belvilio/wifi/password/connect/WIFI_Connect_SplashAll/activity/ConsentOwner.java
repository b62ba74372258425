package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

/**
 * The consent form's load-success listener, tied to the LaunchActivity the form shows on.
 */
public abstract class ConsentOwner implements f8.FormLoadSuccessListener {
    public final LaunchActivity launchActivity;

    public ConsentOwner(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }
}
