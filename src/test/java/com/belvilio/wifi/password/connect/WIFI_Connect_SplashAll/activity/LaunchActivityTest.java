/*
 * Tests three things about the launch screen: its timed hand-off, its connectivity receiver and
 * the consent flow it starts. The timer tests idle the main looper to just before and just after
 * 13 s, then read the next started activity. The consent tests first seed the ConsentComponent
 * singleton's stored form and status, then build the activity. drain then lets the consent
 * executor and the main looper finish before the test checks the toast, the form's web view and
 * its dialog. ConsentFlow.consentObtained is static, so the test sets it explicitly.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import app.consent.JsBridge;
import app.consent.ConsentComponent;
import app.consent.WebConsentForm;
import app.consent.FormContent;

import com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen.MainActivity;

import consentflow.ConsentFlow;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Singleton for this application; the tests seed inputs through its form factory and consent
     * info and read the last created form from it.
     */
    private final ConsentComponent consent = ConsentComponent.getInstance(app);

    @Test
    public void after13SecondsOpensSplashWithAdsOnElseMain() {
        // With show_ads not stored, the launch goes to SplashActivity; after show_ads is stored as
        // false, a second launch goes to MainActivity.
        assertEquals(SplashActivity.class.getName(), launchAndWait().getComponent().getClassName());
        app.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).edit().putBoolean("show_ads", false).commit();
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void registersTheNetworkReceiverOnResumeAndDropsItOnPause() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(registered(controller.get()));
        controller.pause();
        // Pausing must unregister that same receiver object.
        assertFalse(registered(controller.get()));
    }

    @Test
    public void withoutAStoredFormTheConsentUpdateToastsError() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        drain();
        // With no form stored in the form factory, the consent update ends with an error toast.
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFormWithStatus2ShowsFullScreenAndItsDismissalWithStatus3ObtainsConsent() throws Exception {
        String html = "<html><body>consent</body></html>";
        // The test later finds this HTML loaded into the form's web view through
        // loadDataWithBaseURL.
        consent.formFactory().formContent.set(new FormContent("http://127.0.0.1/form/", html));
        // Status 2 is the case where the form is shown. consentObtained is reset because, being
        // static, it may still hold another test's value.
        consent.consentInfo().store.preferences.edit().putInt("consent_status", 2).commit();
        ConsentFlow.consentObtained = false;
        Robolectric.buildActivity(LaunchActivity.class).setup();
        drain();

        WebConsentForm form = consent.formFactory().lastForm.get();
        assertEquals(html, shadowOf(form.webView).getLastLoadDataWithBaseURL().data);
        assertNull("shown only once the page has loaded", ShadowDialog.getLatestDialog());
        // Calling onPageFinished by hand is what makes the dialog appear, since it waits for the
        // page to finish loading.
        shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, "http://127.0.0.1/form/");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog window fills the screen in both directions.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        // A second drain runs the work queued after the page loaded, which evaluates a script
        // containing Wifi Password Connect.
        drain();
        assertTrue(shadowOf(form.webView).getLastEvaluatedJavascript().contains("Wifi Password Connect"));

        // The page's choice arrives through its bridge.
        ((JsBridge) shadowOf(form.webView).getJavascriptInterface("consentBridge")).postMessage("dismiss", "{\"consent_status\":3}");
        // After the bridge message with status 3, the dialog is dismissed, consent counts as
        // obtained and a new form is created, so lastForm no longer holds the shown one.
        drain();
        assertFalse(dialog.isShowing());
        assertTrue(ConsentFlow.consentObtained);
        assertNotSame("the form is asked for again", form, consent.formFactory().lastForm.get());
    }

    private Intent launchAndWait() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Idling to 12.9 s checks that nothing starts early. The next 100 ms crosses 13 s, after
        // which the next screen has been started and the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean registered(LaunchActivity activity) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // A receiver counts only when it is this activity's networkReceiver and its filter
            // holds the connectivity action.
            if (wrapper.broadcastReceiver == activity.networkReceiver
                    && wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the consent thread has done all it was given. */
    private void drain() throws Exception {
        // The empty task is queued behind whatever the consent executor already holds, so its
        // completion marks the end of that earlier work.
        Future<?> done = ((ExecutorService) consent.consentInfo().client.executor).submit(() -> { });
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The main looper is idled inside the loop so main-thread work posted by the consent
        // thread runs while that thread is busy. The 10 s deadline stops a stuck executor from
        // hanging the test.
        while (!done.isDone() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passed, this get throws a TimeoutException and fails the test. The final
        // idle runs any callbacks the last task posted.
        done.get(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
