/*
 * Runs PassComunityActivity against a local HTTP community server that Retrofit is pointed at,
 * with the device placed at 12.97, 77.59. Entries are uploaded directly through WifiApi before the
 * activity is built. The list then loads asynchronously, and the test waits on the main looper for
 * rows. It checks that the nearest entry is first and that tapping it opens ShowPasswordActivity
 * with its password, position and distance. A stopped server leads to a toast instead.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.password.connect.R;
import com.sun.net.httpserver.HttpServer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassComunityActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, stopped in tearDown, keeps uploads from one test out of the
        // next.
        server = CommunityServerSetup.start();
        CommunityServerSetup.locate(12.97, 77.59);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void share(String name, String latitude, String longitude) throws Exception {
        MediaType text = MediaType.parse("text/plain");
        // execute() is synchronous, so both entries are stored on the server before the activity
        // asks for the list.
        RetrofitClient.retrofit.create(WifiApi.class).uploadWifi(RequestBody.create(text, name),
                RequestBody.create(text, "pw-" + name), RequestBody.create(text, latitude), RequestBody.create(text, longitude),
                MultipartBody.Part.createFormData("image", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[] {1})))
                .execute();
    }

    @Test
    public void listsTheNearestFirstAndATapOpensShowPassword() throws Exception {
        // Uploaded in far-then-near order, so a nearest-first list must reorder them.
        share("Far", "48.85", "2.35");
        share("Near", "12.98", "77.60");
        PassComunityActivity activity = Robolectric.buildActivity(PassComunityActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerlist);
        // The list arrives through a Retrofit callback posted to the main looper, so the looper is
        // pumped until both rows exist.
        CommunityServerSetup.await(() -> list.getAdapter().getItemCount() == 2);

        // row() measures and lays out the RecyclerView so the row view for position 0 exists.
        View first = CommunityServerSetup.row(list, 0);
        assertEquals("Near", ((TextView) first.findViewById(R.id.tvname)).getText().toString());
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("pw-Near", intent.getStringExtra("wifiPassword"));
        assertEquals(12.98, intent.getDoubleExtra("latitude", 0), 1e-9);
        // The 0.01-degree steps in latitude and longitude at about 13 degrees north give roughly
        // sqrt(1.11² + 1.08²) ≈ 1.55, matching 1.5 within 0.1 if the distance is in kilometres.
        assertEquals(1.5, intent.getDoubleExtra("distance", 0), 0.1);
    }

    @Test
    public void aFailedCallToasts() throws Exception {
        // Stopping the server before the activity is built makes the list call fail.
        server.stop(0);
        Robolectric.buildActivity(PassComunityActivity.class).setup();
        CommunityServerSetup.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Could not load the community list", ShadowToast.getTextOfLatestToast());
    }
}
