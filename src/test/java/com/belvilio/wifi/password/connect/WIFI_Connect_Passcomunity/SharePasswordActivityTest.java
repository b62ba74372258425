/*
 * Drives SharePasswordActivity under Robolectric. setUp starts a local community server, sets the
 * location, grants storage access and connects Wi-Fi to SSID "Home". It also writes an image file
 * that ImageProvider returns to the picker. The tests cover a local save into "MyPrefs" keyed by
 * SSID, field restore after recreation, upload with an image (a new list row plus a JSON entry in
 * "wifiDetailsList"), an error reply's message as a toast, a failed upload returning the password
 * to the field, and deleting a row.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.password.connect.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SharePasswordActivityTest {
    /** The picker's answer: one media row whose DATA column names a real file. */
    public static class ImageProvider extends ContentProvider {
        /**
         * The path is static so the provider instance Robolectric creates can read what setUp
         * wrote.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor needs one value per column, so this row fits only a one-column
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;
    private HttpServer server;
    private SharePasswordActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = CommunityServerSetup.start();
        CommunityServerSetup.locate(12.97, 77.59);
        // Reading the picked file's path needs storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Home");
        // The connected SSID "Home" shows in the wifiname view and forms the preference keys.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        File image = new File(app.getCacheDir(), "network.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        ImageProvider.path = image.getPath();
        Robolectric.buildContentProvider(ImageProvider.class).create("media.test");
        activity = Robolectric.buildActivity(SharePasswordActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerlist);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void save(String password) {
        ((TextView) activity.findViewById(R.id.passwordEditText)).setText(password);
        activity.findViewById(R.id.saveButton).performClick();
    }

    private void pickImageAndSave(String password) {
        activity.findViewById(R.id.ivselectimg).performClick();
        // The pick intent is taken from the started-for-result queue and answered with RESULT_OK
        // and the provider URI, so the activity sees a chosen image.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/1")));
        save(password);
    }

    @Test
    public void localSaveNeedsAPasswordAndKeepsIt() {
        // A blank-only password counts as empty and shows the prompt toast.
        save("  ");
        assertEquals("Please Enter Password...", ShadowToast.getTextOfLatestToast());
        save("secret");
        // The password is stored under "wifiPassword" plus the SSID.
        assertEquals("secret", app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .getString("wifiPasswordHome", null));
    }

    @Test
    public void aRecreatedScreenRefillsTheFieldAndKeepsThePrivacy() {
        // A second controller is used so recreate() can save and restore the instance state of
        // this activity.
        ActivityController<SharePasswordActivity> controller = Robolectric.buildActivity(SharePasswordActivity.class).setup();
        ((TextView) controller.get().findViewById(R.id.passwordEditText)).setText("secret");
        controller.recreate();

        assertEquals("secret", ((TextView) controller.get().findViewById(R.id.passwordEditText)).getText().toString());
        // The getter defaults to true, so a false result shows a false privacy value was written
        // for "Home".
        assertFalse(app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("wifiPrivacyHome", true));
    }

    @Test
    public void uploadWithImageAddsTheEntryToListAndPrefs() throws Exception {
        assertEquals("Home", ((TextView) activity.findViewById(R.id.wifiname)).getText().toString());
        pickImageAndSave("secret");
        // Upload replies come on the main looper, so the test waits for the adapter to show the
        // new row.
        CommunityServerSetup.await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        String stored = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("wifiDetailsList", "");
        // Passing stored as the message shows the saved JSON if the check fails; the latitude
        // comes from the location set in setUp.
        assertTrue(stored, stored.contains("\"wifiName\":\"Home\"") && stored.contains("\"latitude\":12.97"));
    }

    @Test
    public void emptyFieldIsNotUploadedAndAnErrorReplyToastsTheServerMessage() throws Exception {
        // Even with an image chosen, an empty password stops before any upload.
        pickImageAndSave("");
        assertEquals("Please Enter Password...", ShadowToast.getTextOfLatestToast());
        // ssid is written directly, so the next upload goes out with an empty name.
        activity.ssid = ""; // a network that hides its name
        save("secret");
        // The test waits until the prompt toast is replaced by whatever the server reply produces.
        CommunityServerSetup.await(() -> !"Please Enter Password...".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("wifiname is required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void failedUploadSaysSoAndGivesThePasswordBack() throws Exception {
        // With the server down, the upload fails, shows the failure toast and puts "secret" back
        // in the field.
        server.stop(0);
        pickImageAndSave("secret");
        CommunityServerSetup.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Upload failed, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("secret", ((TextView) activity.findViewById(R.id.passwordEditText)).getText().toString());
    }

    @Test
    public void deleteRemovesTheRow() throws Exception {
        pickImageAndSave("secret");
        CommunityServerSetup.await(() -> list.getAdapter().getItemCount() == 1);
        // The row must be laid out before its delete view can be clicked; the removal is then
        // awaited on the main looper.
        CommunityServerSetup.row(list, 0).findViewById(R.id.tvdelete).performClick();
        CommunityServerSetup.await(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
    }
}
