/*
 * Checks AdManager's ad loading rules: banner retries and layout visibility, adaptive banner size,
 * native id refetch, the interstitial fallback chain, dismissal and the show_ads gate. Each test
 * starts from setUp, resets the static state, then runs queued work by idling the main looper and
 * counts requests through the Ads log tag.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity.LayoutVisibilityListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import adsetup.AdSetup;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private LinearLayout layout;
    private ShadowLooper looper;

    @Before
    public void setUp() {
        // Static fields keep their values from earlier tests, so every one a test writes is reset
        // here; a field left out would carry an ad, id or flag into the next test.
        AdManager.adsEnabled = true;
        AdManager.secondAdLoading = AdManager.thirdAdLoading = false;
        AdManager.contentRatedAd = AdManager.secondAd = AdManager.thirdAd = null;
        AdManager.adaptiveBannerAdId = AdManager.interstitialAdId = AdManager.nativeAdId = null;
        AdManager.rewardedInterstitialAd = null;
        // A plain Activity with no layout of its own; the tests add the detached layout to parents
        // only where they need one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        looper = shadowOf(Looper.getMainLooper());
    }

    // Ad requests made so far: each stand-in load that ends in no fill logs one line.
    private int adRequests() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void bannerTriesThreeTimesThenHidesTheLayout() {
        AdManager.adaptiveBannerAdId = "banner";
        // A one-element array so the anonymous listener can increment it; it counts every child
        // ever added, including ones removed later.
        int[] banners = {0};
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                banners[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The first banner view is added inside this call; the looper idle below delivers its
        // failures.
        AdManager.showBanner(activity, layout, new LayoutVisibilityListener(layout));
        assertEquals(View.VISIBLE, layout.getVisibility());

        looper.idle(); // each no fill starts the next attempt; the third calls onAdFailed
        assertEquals(3, banners[0]);
        // Three adds but one child left means each retry replaced the previous banner view rather
        // than stacking them.
        assertEquals(1, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void loadedBannerShowsTheLayout() {
        AdManager.adaptiveBannerAdId = "banner";
        // The layout starts hidden, so the assertion shows that onAdLoaded, not showBanner, makes
        // it visible.
        layout.setVisibility(View.GONE);
        AdManager.showBanner(activity, layout, new LayoutVisibilityListener(layout));

        ((m4.BaseAdView) layout.getChildAt(0)).getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void bannerInARelativeLayoutTakesItsParentsParams() {
        AdManager.adaptiveBannerAdId = "banner";
        RelativeLayout parent = new RelativeLayout(activity);
        parent.addView(layout);
        AdManager.showBanner(activity, layout, new LayoutVisibilityListener(layout));

        assertTrue(layout.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        // RelativeLayout casts each child's params to its own type while measuring, so this call
        // would throw if showBanner had left params of another type.
        parent.measure(0, 0);
    }

    @Test
    @Config(qualifiers = "h891dp-420dpi")
    public void adaptiveBannerSizeFollowsTheScreen() {
        // Gives the layout a width of 1080 px; at 420 dpi the density is 2.625, so 1080 / 2.625 =
        // 411.4 dp, truncated to the 411 asserted below.
        layout.layout(0, 0, 1080, 100);
        m4.AdSize size = AdManager.getAdaptiveBannerSize(activity, layout);

        assertEquals(411, size.width);
        assertEquals(64, size.height);
        assertTrue(size.anchoredAdaptive);
    }

    @Test
    public void emptyNativeIdRefetchesConfigAndRetriesAfterTwoSeconds() {
        // Puts admob_native_id into the values the config fetch reads, so the refetch has a value
        // to activate.
        h8.FirebaseApp.getInstance().get(u9.RemoteConfigComponent.class).getDefaultConfig().fetchHandler.store.values.put("admob_native_id", "native");
        // An empty id, not null, is the case under test.
        AdManager.nativeAdId = "";
        AdManager.loadNativeAd(activity);

        looper.idle(); // the remote config fetch and activation
        assertEquals("native", AdManager.nativeAdId);
        // Fetching and activating the config makes no ad request on its own.
        assertEquals(0, adRequests());

        looper.idleFor(Duration.ofMillis(2000)); // the retry loads with the fetched id, once
        // Four more seconds with no new request show that the retry does not repeat.
        looper.idleFor(Duration.ofMillis(4000));
        assertEquals(1, adRequests());
    }

    @Test
    public void interstitialFailuresFallBackToTheSecondThenTheThirdAd() {
        AdManager.interstitialAdId = "interstitial";
        AdManager.loadContentRatedAd(activity);
        // The first request is made inside loadContentRatedAd itself; its failure and the
        // fallbacks come through the looper.
        assertEquals(1, adRequests());

        looper.idle(); // G-rated, second and third ad fail in turn; the chain ends there
        assertEquals(3, adRequests());
        // Both loading flags are cleared once the fallbacks have failed, so later calls may load
        // them again.
        assertFalse(AdManager.secondAdLoading || AdManager.thirdAdLoading);

        AdManager.secondAd = new v4.InterstitialAd(); // a held second ad is not loaded again
        AdManager.loadContentRatedAd(activity);
        looper.idle();
        // Only one request is added: with a second ad held, the failed content-rated load neither
        // reloads it nor goes on to the third ad.
        assertEquals(4, adRequests());
    }

    @Test
    public void dismissedInterstitialClearsItsSlotReenablesAdsAndReloads() {
        AdManager.interstitialAdId = "interstitial";
        v4.InterstitialAd ad = new v4.InterstitialAd();
        // Calling onAdLoaded directly fills the contentRatedAd slot without any request.
        new ContentRatedAdLoadCallback(activity).onAdLoaded(ad);
        assertSame(ad, AdManager.contentRatedAd);

        ad.show(activity);
        ad.dismiss();
        assertNull(AdManager.contentRatedAd);
        // The slot is emptied and adsEnabled turned off at once; turning it back on is queued, not
        // done inside dismiss.
        assertFalse(AdManager.adsEnabled);

        looper.idle(); // the reset, then the reload (which falls back down the chain)
        assertTrue(AdManager.adsEnabled);
        // Three requests: the reload's content-rated attempt plus the second and third ads, each
        // failing.
        assertEquals(3, adRequests());
    }

    @Test
    public void adGateStopsEveryLoadWhileAdsAreOff() {
        AdManager.adaptiveBannerAdId = AdManager.interstitialAdId = "unit";
        // With show_ads false in ad_preferences, each load call below is expected to return
        // without a request; commit stores the value before the calls.
        activity.getSharedPreferences("ad_preferences", 0).edit().putBoolean("show_ads", false).commit();

        AdManager.showBanner(activity, layout, new LayoutVisibilityListener(layout));
        AdManager.loadContentRatedAd(activity);
        AdManager.loadSecondAd(activity);
        AdManager.loadThirdAd(activity);
        // AdSetup.setUp is gated too: with ads off it leaves rewardedInterstitialAd null.
        AdSetup.setUp(activity);
        looper.idle();
        assertEquals(0, layout.getChildCount());
        assertEquals(0, adRequests());
        assertFalse(AdManager.secondAdLoading || AdManager.thirdAdLoading);
        assertNull(AdManager.rewardedInterstitialAd);

        activity.getSharedPreferences("ad_preferences", 0).edit().putBoolean("show_ads", true).commit();
        // Changing the preference alone is enough for setUp to create the rewarded ad; no
        // AdManager field is reset first.
        AdSetup.setUp(activity);
        assertNotNull(AdManager.rewardedInterstitialAd);
    }
}
