/*
 * Drives the app's real launch path and prints what it reaches. main runs both launches through
 * JUnitCore. Each launch writes the ad preference, builds the launcher activity, waits for the
 * consent thread, moves the main looper clock, then builds whatever activity the launcher started
 * and prints its texts.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.consent.ConsentComponent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the manifest's launcher activity under Robolectric, once with ads on and once with
 * show_ads false, lets the 13-s launch run, and prints each screen reached with its visible texts.
 * Run through JUnit only because Robolectric's sandbox comes with its runner; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 only when both launches finished without a failure or error, and 1
        // otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch1WithAdsOn() throws Exception {
        launch(true);
    }

    @Test
    public void launch2WithAdsOff() throws Exception {
        launch(false);
    }

    private void launch(boolean showAds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before the launcher activity is
        // built below.
        app.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).edit().putBoolean("show_ads", showAds).commit();
        System.out.println("== show_ads=" + showAds);
        // Resolves the manifest's launcher activity; with no launcher declared this is null and
        // show fails on getComponent().
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launch = show(intent);
        // The consent update runs on its own thread; let it report before the clock moves.
        ((ExecutorService) ConsentComponent.getInstance(app).consentInfo().client.executor).submit(() -> { }).get();
        // Runs every main-looper message due within the next 13 seconds, so delayed work posted
        // during launch fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("   finishing: " + launch.isFinishing());
        // getNextStartedActivity gives the intent the launcher started; if it started none this is
        // null and show throws a NullPointerException.
        show(shadowOf(launch).getNextStartedActivity());
    }

    private Activity show(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views have a window and isShown can be true.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(screen.getSimpleName() + ": " + (texts.isEmpty() ? "(no texts)" : String.join(" | ", texts)));
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; texts are gathered depth-first, a parent before its children,
        // in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
