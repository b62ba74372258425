/*
 * Tests the router administration screen. It loads the Wi-Fi gateway's address into its web view
 * and gives the web view client the stored router login. Without a connection it shows a
 * placeholder image and a toast, and the client gets a default password. setUp gives the shadow
 * WifiManager a DHCP gateway before each activity is built. The last test runs ProgressPollingTask
 * on a real thread with a ProgressUpdateHandler and pumps the main looper so the handler's
 * messages arrive.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Router_Administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Router_AdminActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    @Test
    public void loadsTheGatewayAndAnswersAuthWithStoredCredentials() {
        // The username and password saved under usernamekey and passkey are what the client must
        // carry.
        app.getSharedPreferences("RouterSetupPref", Context.MODE_PRIVATE).edit()
                .putString("usernamekey", "root").putString("passkey", "secret").commit();
        Router_AdminActivity activity = Robolectric.buildActivity(Router_AdminActivity.class).setup().get();

        assertEquals("http://192.168.1.1", shadowOf(activity.webView).getLastLoadedUrl());
        Router_AdminActivity.AuthWebViewClient client =
                (Router_AdminActivity.AuthWebViewClient) shadowOf(activity.webView).getWebViewClient();
        assertEquals("root", client.username);
        assertEquals("secret", client.password);
        assertEquals(View.GONE, activity.noImage.getVisibility());
    }

    @Test
    public void withoutConnectionShowsTheImageAndToastAndDefaultCredentials() {
        // A null active network is the no-connection case.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Router_AdminActivity activity = Robolectric.buildActivity(Router_AdminActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.noImage.getVisibility());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // With no stored login and no connection, the client's password is admin.
        assertEquals("admin", ((Router_AdminActivity.AuthWebViewClient) shadowOf(activity.webView).getWebViewClient()).password);
    }

    @Test
    public void progressPollingReachesTheMaximumAndDismisses() throws Exception {
        Router_AdminActivity activity = Robolectric.buildActivity(Router_AdminActivity.class).setup().get();
        // The test builds the dialog itself with a maximum of 5, so the final progress can be
        // checked against a known number.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMax(5);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
        // The polling task runs off the main thread, and the handler bound to the same dialog
        // applies its updates on the main looper.
        Thread worker = new Thread(new ProgressPollingTask(dialog, new ProgressUpdateHandler(dialog)));
        worker.start();
        // The test's main looper runs only when idled, so it is idled while the worker lives;
        // otherwise the handler messages would stay queued. The 5 ms sleep keeps the loop from
        // spinning.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle delivers the messages posted just before the worker ended, including the
        // one that dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, dialog.getProgress());
        assertFalse(dialog.isShowing());
    }
}
