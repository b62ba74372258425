/*
 * Opens ShowPasswordActivity with the name, password, position and distance of one entry. It
 * checks how longitude and distance are shown, and that the eye button opens a dialog whose copy,
 * share and close controls put the password on the clipboard, start a chooser around a text
 * intent, and dismiss the dialog. A tap on the map view without a maps app gives a toast.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belvilio.wifi.password.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowPasswordActivityTest {
    private ShowPasswordActivity activity;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPasswordActivity.class)
                .putExtra("wifiName", "Home").putExtra("wifiPassword", "secret")
                .putExtra("latitude", 12.97).putExtra("longitude", -77.59).putExtra("distance", 3.8);
        activity = Robolectric.buildActivity(ShowPasswordActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEntryAndTheDialogCopiesSharesAndCloses() {
        // -77.59 shows as "-77", so the fraction is cut toward zero; rounding or floor would give
        // "-78".
        assertEquals("-77", activity.longitudeView.getText().toString());
        // 3.8 likewise shows as "3" before "km away from your location.".
        assertEquals("3km away from your location.", activity.distanceView.getText().toString());
        activity.eyeButton.performClick();
        // getLatestDialog returns the dialog the eye button just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(R.id.tvname)).getText().toString());

        dialog.findViewById(R.id.ivcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password Copy Successfully!!", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.ivshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the password travels as that
        // intent's EXTRA_TEXT.
        assertEquals("secret", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        dialog.findViewById(R.id.ivclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mapLinkToastsWithoutAMapsApp() {
        // No app that handles the maps link is installed in the test environment, so the activity
        // toasts instead of starting one.
        activity.mapView.performClick();

        assertEquals("Google Maps app not found!", ShadowToast.getTextOfLatestToast());
    }
}
