package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.RewardedInterstitialAd;

import java.util.concurrent.Executor;

import adgate.AdGate;

import m4.j_2;
import m4.k_2;

import n6.i_2;

import r5.df0;
import r5.dp;
import r5.go;
import r5.h40;
import r5.ko;
import r5.kr;
import r5.lr;
import r5.mo;
import r5.n10;
import r5.xq;
import r5.yq;
import r5.zo;

import u9.l_2;

/**
 * All ad state is static and shared with the callback classes, so there is one slot of each kind
 * per process; nothing here synchronizes access.
 */
public final class AdManager {
    // Flags for whether ads may show and whether the second and third ads are loading
    public static boolean adsEnabled = true;
    /**
     * Set true when a load starts and cleared by the load callbacks; the dismiss callbacks also
     * set them, so the fallback chain does not start a parallel load of the same slot.
     */
    public static boolean secondAdLoading = false;
    public static boolean thirdAdLoading = false;
    // Public static variables for ad instances
    public static v4.a_2 contentRatedAd = null;
    public static v4.a_2 secondAd = null;
    public static v4.a_2 thirdAd = null;

    // Static variable to hold ad IDs
    public static String appOpenAdId;
    public static String interstitialAdId;
    public static String adaptiveBannerAdId;
    public static String nativeAdId;
    public static String rewardedAdId;
    public static u9.c_2 remoteConfig;

    public interface BannerListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static z4.b_2 nativeAd;

    // Method to load ad IDs from Firebase Remote Config
    public static void fetchRemoteConfig() {
        remoteConfig = h8.e_2.c().b(l_2.class).c();
        u9.h_2.a_2 builder = new u9.h_2.a_2();
        builder.a = 0;
        u9.h_2 configSettings = new u9.h_2(builder);
        // Apply the settings on the config's executor
        Executor executor = remoteConfig.b;
        n6.l_2.c(new u9.a_2(remoteConfig, configSettings), executor);
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
        fetchHandler.e.b().g(fetchHandler.c, new v9.g_2(fetchHandler, 0L)).o(new androidx.recyclerview.widget.b_2());

        remoteConfig.a().b(new n6.d_2<Boolean>() {
            @Override
            public void b(i_2<Boolean> task) {
                if (task.m()) {
                    task.i();
                    appOpenAdId = remoteConfig.b("admob_app_open");
                    interstitialAdId = remoteConfig.b("admob_interstial_id");
                    adaptiveBannerAdId = remoteConfig.b("admob_adaptive_banner");
                    nativeAdId = remoteConfig.b("admob_native_id");
                    rewardedAdId = remoteConfig.b("admob_Rewarded_id");
                }
            }
        });
    }

    /**
     * Retries every 2000 ms, refetching the config each time, until nativeAdId is non-empty; the
     * loaded ad arrives in NativeAdLoadedListener, which stores it in nativeAd.
     */
    public static void loadNativeAd(Activity activity) {
        String adUnitId = nativeAdId;
        if (adUnitId == null || adUnitId.equals("")) {
            AdManager.fetchRemoteConfig();
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNativeAd(activity);
                }
            }, 2000);
        } else {
            if (activity == null) {
                throw new NullPointerException("context cannot be null");
            }
            ko adClient = mo.f.b;
            n10 adapterCreator = new n10();
            dp loaderBuilder = new go(adClient, activity, adUnitId, adapterCreator).d(activity, false);
            z4.b_2.c_2 nativeAdListener = new NativeAdLoadedListener();
            try {
                loaderBuilder.N0(new h40(nativeAdListener));
            } catch (RemoteException e) {
                c0.a_2.D("Failed to add google native ad listener", e);
            }

            m4.e_2 adLoader;
            try {
                // If building fails, a loader from the fallback lr builder is used, so adLoader is
                // always assigned before the load call below.
                adLoader = new m4.e_2(activity, loaderBuilder.d());
            } catch (RemoteException e) {
                c0.a_2.A("Failed to build AdLoader.", e);
                lr fallback = new lr();
                adLoader = new m4.e_2(activity, new kr(fallback));
            }

            xq requestConfigurationBuilder = new xq();
            requestConfigurationBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
            yq requestConfiguration = new yq(requestConfigurationBuilder);
            try {
                zo loaderService = adLoader.c;
                Context loaderContext = adLoader.b;
                loaderService.k0(df0.e(loaderContext, requestConfiguration));
            } catch (RemoteException e) {
                // Load failures are only logged; nothing schedules another attempt.
                c0.a_2.A("Failed to load ad.", e);
            }
        }
    }

    /**
     * Interstitial request limited to G-rated content; skipped when AdGate says to skip ads, a
     * check repeated on every 2-second retry. On failure its callback starts the second ad.
     */
    public static void loadContentRatedAd(Activity activity) {
        if (!AdGate.shouldSkipAds(activity)) {
            if (interstitialAdId == null || interstitialAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadContentRatedAd(activity);
                    }
                }, 2000);
            } else {
                Bundle extras = new Bundle();
                extras.putString("max_ad_content_rating", "G");
                m4.f_2.a_2 builder = new m4.f_2.a_2();
                builder.a(extras); // Add content rating extras
                m4.f_2 adRequest = new m4.f_2(builder);

                v4.a_2.a(activity, interstitialAdId, adRequest, new ContentRatedAdLoadCallback(activity));
            }
        }
    }

    /**
     * Uses the same interstitial ID as the other two slots, but without the rating extra; the
     * callback clears secondAdLoading on either outcome.
     */
    public static void loadSecondAd(Context context) {

        if (!AdGate.shouldSkipAds(context)) {
            if (interstitialAdId == null || interstitialAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSecondAd(context);
                    }
                }, 2000);
            } else {
                // Set before the request, so a content-rated failure arriving meanwhile sees the
                // load in progress and does not start another.
                secondAdLoading = true; // Set flag to indicate that loading has started

                try {
                    m4.f_2.a_2 builder = new m4.f_2.a_2();
                    m4.f_2 adRequest = new m4.f_2(builder);
                    v4.a_2.a(context, interstitialAdId, adRequest, new SecondAdLoadCallback(context));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Last slot in the fallback chain; ThirdAdLoadCallback starts nothing further on failure.
     */
    public static void loadThirdAd(Context context) {
        if (!AdGate.shouldSkipAds(context)) {
            if (interstitialAdId == null || interstitialAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadThirdAd(context);
                    }
                }, 2000);
            } else {
                thirdAdLoading = true; // Set flag to indicate that loading has started

                try {
                    m4.f_2.a_2 builder = new m4.f_2.a_2();
                    m4.f_2 adRequest = new m4.f_2(builder);
                    v4.a_2.a(context, interstitialAdId, adRequest, new ThirdAdLoadCallback(context));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }


    /**
     * Sizes the banner to the layout width in dp. Example: a 1080 px layout at density 2.625 gives
     * 411 dp; a 2340 px high screen (891 dp) caps height at min(90, 134) = 90; the 320x50 tier
     * gives round(411 / 320 * 50) = 64, so the size is 411 x 64.
     */
    public static m4.g_2 getAdaptiveBannerSize(Activity activity, LinearLayout layout) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The density converts pixels to dp.
        float density = outMetrics.density;
        float adWidthPixels = layout.getWidth();
        // Width is 0 before the layout has been measured; the full screen width is used then.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates, e.g. 411.4 dp becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        // Screen height in dp, or -1 when it cannot be read
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks an unknown screen height and selects the fixed fallback size below.
            screenHeightDp = -1;
        }

        m4.g_2 adSize;
        if (screenHeightDp == -1) {
            adSize = m4.g_2.k;
        } else {
            // Height may not exceed 15% of the screen height, nor 90 dp.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // Above 655 dp the 728x90 ratio is kept (728 dp gives 90); 633-655 dp get 81, 527-632
            // dp use 468x60, 433-526 dp get 68, and 432 dp or less use 320x50.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The 50 dp floor wins over the cap, so screens under about 330 dp high still get 50
            // dp.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new m4.g_2(adWidth, adHeight);
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * First of three attempts: a load failure hands off to showBannerWithFallback, then
     * showBannerWithCallback, and only that last one calls onAdFailed. When AdGate skips ads, the
     * listener is never called.
     */
    public static void showBanner(final Activity activity, final LinearLayout layout, final BannerListener listener) {
        if (!AdGate.shouldSkipAds(activity)) {
            if (adaptiveBannerAdId == null || adaptiveBannerAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBanner(activity, layout, listener);
                    }
                }, 2000);
            } else {
                final j_2 adView = new m4.h_2(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                // Clears the previous attempt's banner, so each fallback replaces views rather
                // than stacking them.
                layout.removeAllViews();

                // Get adaptive banner size
                m4.g_2 adSize = getAdaptiveBannerSize(activity, layout);
                adView.setAdSize(adSize);

                try {
                    // Width wraps the banner and height comes from the ad size; the parameter type
                    // follows the parent: a parent that is no LinearLayout fails its cast, and the
                    // RelativeLayout and then FrameLayout types are tried.
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    }
                }
                layout.addView(adView);

                m4.f_2.a_2 adRequestBuilder = new m4.f_2.a_2();
                m4.f_2 adRequest = new m4.f_2(adRequestBuilder);

                adView.setAdListener(new m4.c_2() {
                    @Override
                    public void p0() {
                    }

                    @Override
                    public void h() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void d(k_2 loadAdError) {
                        showBannerWithFallback(activity, layout, listener);

                    }

                    @Override
                    public void c() {

                    }
                });
                adView.a(adRequest);
            }
        }
    }

    /**
     * Second attempt, identical to showBanner except that a failure moves on to
     * showBannerWithCallback.
     */
    public static void showBannerWithFallback(final Activity activity, final LinearLayout layout, final BannerListener listener) {
        if (!AdGate.shouldSkipAds(activity)) {
            if (adaptiveBannerAdId == null || adaptiveBannerAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBannerWithFallback(activity, layout, listener);
                    }
                }, 2000);
            } else {
                final j_2 adView = new m4.h_2(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                layout.removeAllViews();

                // Get adaptive banner size
                m4.g_2 adSize = getAdaptiveBannerSize(activity, layout);
                adView.setAdSize(adSize);

                // Consistent with showBannerWithCallback
                try {
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    }
                }
                layout.addView(adView);

                m4.f_2.a_2 adRequestBuilder = new m4.f_2.a_2();
                m4.f_2 adRequest = new m4.f_2(adRequestBuilder);

                adView.setAdListener(new m4.c_2() {
                    @Override
                    public void p0() {
                    }

                    @Override
                    public void h() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void d(k_2 loadAdError) {
                        showBannerWithCallback(activity, layout, listener);

                    }

                    @Override
                    public void c() {

                    }
                });
                adView.a(adRequest);
            }
        }
    }

    /**
     * Final attempt: a failure is reported through onAdFailed with no further retry.
     */
    public static void showBannerWithCallback(final Activity activity, final LinearLayout layout, final BannerListener listener) {
        if (!AdGate.shouldSkipAds(activity)) {
            if (adaptiveBannerAdId == null || adaptiveBannerAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBannerWithCallback(activity, layout, listener);
                    }
                }, 2000);
            } else {
                final j_2 adView = new m4.h_2(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                layout.removeAllViews();

                // Get adaptive banner size
                m4.g_2 adSize = getAdaptiveBannerSize(activity, layout);
                adView.setAdSize(adSize);

                // Consistent with other banner methods
                try {
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.a(activity)));
                    }
                }
                layout.addView(adView);

                m4.f_2.a_2 adRequestBuilder = new m4.f_2.a_2();
                m4.f_2 adRequest = new m4.f_2(adRequestBuilder);

                adView.setAdListener(new m4.c_2() {
                    @Override
                    public void p0() {
                    }

                    @Override
                    public void h() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void d(k_2 loadAdError) {
                        listener.onAdFailed();
                    }

                    @Override
                    public void c() {

                    }
                });
                adView.a(adRequest);
            }
        }
    }

}
