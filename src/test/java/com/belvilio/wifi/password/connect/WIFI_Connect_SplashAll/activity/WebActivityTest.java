/*
 * Tests the web page screen: it loads the policy URL into its web view, hands mailto links to an
 * activity intent and finishes on back.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsThePolicyPageAndBackCloses() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();

        assertEquals("https://policy.example/privacy", shadowOf(activity.webView).getLastLoadedUrl());
        // A mail link opens in the app that handles it.
        shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "mailto:privacy@policy.example");
        // Calling shouldOverrideUrlLoading directly must start an intent carrying the same mailto
        // data string.
        assertEquals("mailto:privacy@policy.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
