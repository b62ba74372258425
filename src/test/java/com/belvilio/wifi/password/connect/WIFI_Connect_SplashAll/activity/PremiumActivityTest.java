/*
 * Tests the premium screen: the billing client's state after setup, how handlePurchases turns ads
 * off, and where the close button leads. setUp and tearDown reset the static showAds flag and the
 * cached InterstitialHolder.ad, so no test sees another's ad state. open passes the isValueTrue
 * extra, which decides on close between just finishing and going further. Ads being off shows in
 * two places: show_ads stored as false in ad_preferences, and LaunchActivity.showAds false.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Password_Manager.Password_ManagerActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import fullscreen.FullScreenAd;

import interstitial.InterstitialHolder;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LaunchActivity.showAds = true;
        InterstitialHolder.ad = null;
    }

    @After
    public void tearDown() {
        LaunchActivity.showAds = true;
        InterstitialHolder.ad = null;
    }

    private PremiumActivity open(boolean isValueTrue) {
        Intent intent = new Intent(app, PremiumActivity.class).putExtra("isValueTrue", isValueTrue);
        // isValueTrue false is the case the close test treats as coming from the splash screen.
        return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    }

    private SharedPreferences adPrefs() {
        return app.getSharedPreferences("ad_preferences", 0);
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a purchase from JSON with a fixed product and token; only the purchase state
        // varies between tests.
        return new Purchase("{\"productId\":\"upgrade_premium\",\"purchaseToken\":\"token-1\",\"purchaseState\":" + state + "}");
    }

    @Test
    public void setupEndsUnpaidOnThisDeviceAndBuyStartsNoPurchase() {
        PremiumActivity activity = open(false);

        // After setup the test pins these client values; the buy click that follows must then
        // start nothing and leave the ad state unchanged.
        assertEquals(0, activity.billingClient.a);
        assertFalse(activity.billingClient.g());
        assertTrue(activity.billingClient.d.receiver.registered);
        activity.findViewById(R.id.ivBuy).performClick();
        // Idling lets anything the click posted run before the test checks that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(adPrefs().contains("show_ads"));
        assertTrue(LaunchActivity.showAds);
    }

    @Test
    public void aPurchasedResultIsAcknowledgedAndTurnsAdsOff() throws Exception {
        PremiumActivity activity = open(false);
        // Logs are cleared so the search below sees only messages from this handlePurchases call.
        ShadowLog.clear();

        // Purchase state 1 together with c_2(0, "") is the purchased case: show_ads is stored as
        // false and showAds turns off.
        activity.handlePurchases(new c_2(0, ""), Collections.singletonList(purchase(1)));

        assertFalse(adPrefs().getBoolean("show_ads", true));
        assertFalse(LaunchActivity.showAds);
        // the acknowledgement went to the client, which has no billing service to take it
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.startsWith("Operation 4 failed")));
    }

    @Test
    public void aPendingPurchaseOrAFailedResultChangesNothing() throws Exception {
        PremiumActivity activity = open(false);

        // State 4 is the pending case and c_2(1, "User canceled") the failed one; neither may
        // write show_ads or change showAds.
        activity.handlePurchases(new c_2(0, ""), Collections.singletonList(purchase(4)));
        activity.handlePurchases(new c_2(1, "User canceled"), Collections.singletonList(purchase(1)));

        assertFalse(adPrefs().contains("show_ads"));
        assertTrue(LaunchActivity.showAds);
    }

    @Test
    public void closeWithAdsOnOpensThePasswordManager() {
        PremiumActivity activity = open(true);

        activity.findViewById(R.id.icn_close).performClick();

        // With isValueTrue true, ads on and no cached ad, close starts Password_ManagerActivity
        // and finishes.
        assertEquals(Password_ManagerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeWithACachedFullScreenAdShowsItInsteadOfThePasswordManager() {
        // A cached ad replaces the password manager start, yet the activity still finishes.
        InterstitialHolder.ad = new FullScreenAd();
        PremiumActivity activity = open(true);

        activity.findViewById(R.id.icn_close).performClick();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeFromSplashOrWithAdsOffOnlyFinishes() {
        PremiumActivity fromSplash = open(false);
        fromSplash.findViewById(R.id.icn_close).performClick();
        // Turning showAds off before the second open gives the ads-off case; neither close starts
        // anything.
        LaunchActivity.showAds = false;
        PremiumActivity adsOff = open(true);
        adsOff.findViewById(R.id.icn_close).performClick();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(fromSplash.isFinishing());
        assertTrue(adsOff.isFinishing());
    }
}
