/*
 * Banner callback that makes the wrapped layout visible when an ad loads. When loading fails it
 * sets the layout to GONE, so the failed banner takes up no space.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutVisibilityListener implements ads.AdManager.BannerListener {
    public final LinearLayout layout;

    public LayoutVisibilityListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed() {
        layout.setVisibility(View.GONE);
    }
}
