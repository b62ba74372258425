/*
 * Tests the exit screen: back leaves it open, while the no and yes buttons both finish it. Each
 * test turns the static LaunchActivity.showAds flag off before building the activity. The @After
 * method turns the flag back on, because it is shared by every test in the process.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private ExitActivity open() {
        LaunchActivity.showAds = false;
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @After
    public void restoreAds() {
        LaunchActivity.showAds = true;
    }

    @Test
    public void backStaysAndNoClosesTheScreen() {
        ExitActivity activity = open();
        // Back is expected to do nothing, so the activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.noButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yesClosesTheTask() {
        ExitActivity activity = open();
        activity.yesButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
