package com.belvilio.wifi.password.connect.WIFI_Connect_Base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a native ad on the splash and exit screens: its headline.
 */
public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setNativeAd(z4.NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
    }
}
