/*
 * Drives MainActivity under Robolectric and reads the intent each tap starts. Four buttons open
 * their own screens, and back opens ExitActivity while the main screen stays alive. The
 * password-manager button goes through PremiumActivity with isValueTrue set while "show_ads" in
 * "ad_preferences" is unset or true, and straight to Password_ManagerActivity once it is false.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belvilio.wifi.password.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String APP = "com.belvilio.wifi.password.connect.";
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so click listeners are in
        // place before any tap.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap checks only the
        // activity that tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachControlOpensItsScreenAndBackOpensExit() {
        assertEquals(APP + "WUFW_Wifi_Map.MapActivity", tap(R.id.btn_wifi_map).getComponent().getClassName());
        assertEquals(APP + "WIFI_Connect_Passcomunity.SharePasswordActivity", tap(R.id.btn_share_password).getComponent().getClassName());
        assertEquals(APP + "WIFI_Connect_Passcomunity.PassComunityActivity", tap(R.id.btn_password_community).getComponent().getClassName());
        assertEquals(APP + "WIFI_Connect_Router_Administration.Router_AdminActivity", tap(R.id.btn_router_setting).getComponent().getClassName());

        // Back starts ExitActivity instead of finishing, which is why isFinishing() stays false.
        activity.onBackPressed();
        assertEquals(APP + "WIFI_Connect_SplashAll.activity.ExitActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordManagerGoesThroughPremiumOnlyWhileAdsShow() {
        Intent premium = tap(R.id.btn_password_manager);
        assertEquals(APP + "WIFI_Connect_SplashAll.activity.PremiumActivity", premium.getComponent().getClassName());
        assertTrue(premium.getBooleanExtra("isValueTrue", false));

        // commit() writes synchronously, so the very next tap already sees show_ads as false.
        activity.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).edit().putBoolean("show_ads", false).commit();
        assertEquals(APP + "WIFI_Connect_Password_Manager.Password_ManagerActivity", tap(R.id.btn_password_manager).getComponent().getClassName());
    }
}
