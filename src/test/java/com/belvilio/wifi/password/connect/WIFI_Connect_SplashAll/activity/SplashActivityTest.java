/*
 * Tests the splash screen's buttons. Start depends on the GPS provider, the terms checkbox and the
 * SDK level, and share, privacy and premium each open another screen or intent. Each test gets a
 * fresh activity built with showAds off, which is reset afterwards. setGps changes the shadow
 * LocationManager of the live activity, so the change applies on the next click without a rebuild.
 * nextStarted pops one started intent per call.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity activity;

    @Before
    public void setUp() {
        LaunchActivity.showAds = false;
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void restoreAds() {
        LaunchActivity.showAds = true;
    }

    private void setGps(boolean enabled) {
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent gives its class name, an implicit one such as the settings action
        // gives its action, and null means nothing was started.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void startWithGpsOnOpensMainScreen() {
        setGps(true);
        activity.startButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());

        // Below API 23 too.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten through reflection to take the pre-23 path; the finally restores
        // it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            activity.startButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void startWithGpsOffAsksAndYesOpensLocationSettings() {
        setGps(false);
        activity.startButton.performClick();
        // With GPS off, the click shows an alert titled GPS Settings instead of starting anything.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS Settings", shadowOf(dialog).getTitle().toString());
        assertNull(nextStarted());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs through the main looper before the test looks for the
        // settings intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted());
    }

    @Test
    public void untickedTermsBlockStartAndPremiumUntilTicked() {
        setGps(true);
        activity.termsCheckBox.setChecked(false);
        activity.startButton.performClick();
        activity.findViewById(R.id.llPremium).performClick();
        // The two clicks with the box unticked give two toasts with the same text and switch the
        // box's tint to the warning colour.
        assertEquals("Please Check this button", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(nextStarted());
        assertEquals(activity.getColor(R.color.warning_tint), activity.termsCheckBox.getButtonTintList().getDefaultColor());

        activity.termsCheckBox.setChecked(true);
        // Ticking the box again restores the default tint, so the tint follows the checkbox state.
        assertEquals(activity.getColor(R.color.default_tint), activity.termsCheckBox.getButtonTintList().getDefaultColor());
        activity.findViewById(R.id.llPremium).performClick();
        assertEquals(PremiumActivity.class.getName(), nextStarted());
    }

    @Test
    public void shareAppSendsTheIconThroughAContentUri() {
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent sits inside the chooser as EXTRA_INTENT. Its stream is a content URI
        // from the app's provider that points into the external cache.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);

        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://com.belvilio.wifi.password.connect.provider/external_cache/image.png", stream.toString());
        // The icon has been written to image.png in the external cache as a bitmap that decodes.
        assertNotNull(BitmapFactory.decodeFile(new File(activity.getExternalCacheDir(), "image.png").getPath()));
    }

    @Test
    public void privacyOpensThePolicyOnlyWhenOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, privacy shows a toast and starts nothing; a connected Wi-Fi
        // network lets it open WebActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.privacyButton.performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.privacyButton.performClick();
        assertEquals(WebActivity.class.getName(), nextStarted());
    }
}
