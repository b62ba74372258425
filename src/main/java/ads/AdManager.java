/*
 * Loads ad unit IDs from Firebase Remote Config into static fields and uses them to request
 * native, interstitial and adaptive banner ads. The loaded ads and loading flags live in shared
 * static state that the separate load, dismiss and reset classes read and write. Every loader
 * first checks its ID; when the ID is null or empty, it starts a config fetch and calls itself
 * again after 2000 ms through a new Handler, so these methods must run on a thread with a Looper.
 * Interstitials form a chain: a failed content-rated load starts the second ad, and a failed
 * second load starts the third. Banners chain the same way: showBanner falls back to
 * showBannerWithFallback, which falls back to showBannerWithCallback.
 */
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

import m4.BaseAdView;
import m4.LoadAdError;

import n6.Task;

import r5.AdRequestParcel;
import r5.AdLoaderBuilder;
import r5.AdLoaderBuilderCreator;
import r5.NativeAdListenerWrapper;
import r5.AdClientFactory;
import r5.NativeAdLoaderService;
import r5.EmptyAdLoaderSource;
import r5.AdClientHolder;
import r5.MediationAdapterCreator;
import r5.NativeAdRequestBuilder;
import r5.NativeAdRequest;
import r5.AdLoaderService;

import u9.RemoteConfigComponent;

public final class AdManager {
    // Flags for whether ads may show and whether the second and third ads are loading
    public static boolean adsEnabled = true;
    /**
     * Set true when a second-ad request starts and by the second ad's dismiss callback. The second
     * load callback clears it on load or failure. The content-rated failure path reads it so it
     * does not start a duplicate request.
     */
    public static boolean secondAdLoading = false;
    /**
     * Set when a third-ad request starts and cleared by the third load callback either way. The
     * second-ad failure path checks it before starting another third load.
     */
    public static boolean thirdAdLoading = false;
    // Public static variables for ad instances
    public static v4.InterstitialAd contentRatedAd = null;
    public static v4.InterstitialAd secondAd = null;
    public static v4.InterstitialAd thirdAd = null;

    // Static variable to hold ad IDs
    public static String appOpenAdId;
    /**
     * Shared by the content-rated, second and third interstitial requests; they differ only in
     * request extras and callbacks, not in unit ID.
     */
    public static String interstitialAdId;
    public static String adaptiveBannerAdId;
    public static String nativeAdId;
    public static String rewardedAdId;
    /**
     * Replaced on every fetchRemoteConfig call, and the completion listener reads it when a fetch
     * ends, so IDs come from whichever instance was assigned last.
     */
    public static u9.RemoteConfig remoteConfig;

    /**
     * Caller hook for the banner chain. onAdLoaded fires for the first banner that loads, and
     * onAdFailed fires only when the last step fails.
     */
    public interface BannerListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * RewardedAdListener reads this field in onAdLoaded and shows the ad at once, so it must hold
     * the ad before that callback runs.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * NativeAdLoadedListener sets this on each delivered native ad, replacing any earlier one.
     */
    public static z4.NativeAd nativeAd;

    // Method to load ad IDs from Firebase Remote Config
    public static void fetchRemoteConfig() {
        // Takes the default Remote Config instance from the default Firebase app; the steps below
        // reach into its executor and fetch handler directly.
        remoteConfig = h8.FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefaultConfig();
        u9.RemoteConfigSettings.Builder builder = new u9.RemoteConfigSettings.Builder();
        // A minimum fetch interval of zero lets each call fetch from the server rather than be
        // held back by a cached fetch time.
        builder.minimumFetchIntervalSeconds = 0;
        u9.RemoteConfigSettings configSettings = new u9.RemoteConfigSettings(builder);
        // Apply the settings on the config's executor
        Executor executor = remoteConfig.executor;
        // Submits the settings update to the config's own executor and does not wait for it.
        n6.Tasks.call(new u9.ConfigSettingsUpdate(remoteConfig, configSettings), executor);
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Starts a fetch on the fetch handler's executor once the stored config is read. The
        // returned task is not kept; the IDs are taken only in the fetchAndActivate listener
        // below.
        fetchHandler.store.get().continueWithTask(fetchHandler.executor, new v9.ConfigFetchStep(fetchHandler, 0L)).onSuccessTask(new v9.ConfigFetchEndStep());

        remoteConfig.fetchAndActivate().addCompletionListener(new n6.CompletionListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On failure nothing is assigned, so the IDs keep their previous values, possibly
                // still null, and the loaders keep retrying.
                if (task.isSuccessful()) {
                    task.getResult();
                    // These keys must match the Remote Config parameter names exactly, spelling
                    // and case included. An empty result leaves the matching loader in its 2000 ms
                    // retry loop.
                    appOpenAdId = remoteConfig.getString("admob_app_open");
                    interstitialAdId = remoteConfig.getString("admob_interstial_id");
                    adaptiveBannerAdId = remoteConfig.getString("admob_adaptive_banner");
                    nativeAdId = remoteConfig.getString("admob_native_id");
                    rewardedAdId = remoteConfig.getString("admob_Rewarded_id");
                }
            }
        });
    }

    /**
     * Requests one native ad through an AdLoader whose listener stores the result in nativeAd;
     * nothing is returned to the caller.
     */
    public static void loadNativeAd(Activity activity) {
        String adUnitId = nativeAdId;
        // Without an ID, it starts a fetch and tries again in 2000 ms. This repeats every 2
        // seconds until an ID arrives, and each round starts another fetch.
        if (adUnitId == null || adUnitId.equals("")) {
            AdManager.fetchRemoteConfig();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNativeAd(activity);
                }
            }, 2000);
        } else {
            // The null check comes after the ID check, so a null activity is reported only once an
            // ID exists; the retry path passes it along unchanged.
            if (activity == null) {
                throw new NullPointerException("context cannot be null");
            }
            AdClientFactory adClient = AdClientHolder.INSTANCE.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // Builds the loader builder from the shared client factory, the activity and the unit
            // ID.
            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(adClient, activity, adUnitId, adapterCreator).create(activity, false);
            z4.NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener();
            try {
                // A failure to register the listener is only logged. The load below still runs,
                // but its result would not reach nativeAd.
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                c0.LogAndCameraHelper.logWarning("Failed to add google native ad listener", e);
            }

            m4.AdLoader adLoader;
            try {
                // If the build fails, a loader backed by an EmptyAdLoaderSource is used instead,
                // so adLoader is always assigned before the request below.
                adLoader = new m4.AdLoader(activity, loaderBuilder.build());
            } catch (RemoteException e) {
                c0.LogAndCameraHelper.logError("Failed to build AdLoader.", e);
                EmptyAdLoaderSource fallback = new EmptyAdLoaderSource();
                adLoader = new m4.AdLoader(activity, new NativeAdLoaderService(fallback));
            }

            NativeAdRequestBuilder requestConfigurationBuilder = new NativeAdRequestBuilder();
            // Registers the given device ID as a test device for this request.
            requestConfigurationBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            NativeAdRequest requestConfiguration = new NativeAdRequest(requestConfigurationBuilder);
            try {
                AdLoaderService loaderService = adLoader.loaderService;
                Context loaderContext = adLoader.context;
                // Builds the request parcel from the loader's own context and sends it. A remote
                // failure is only logged, and nativeAd keeps its previous value.
                loaderService.loadAd(AdRequestParcel.create(loaderContext, requestConfiguration));
            } catch (RemoteException e) {
                c0.LogAndCameraHelper.logError("Failed to load ad.", e);
            }
        }
    }

    /**
     * First interstitial of the chain, restricted to G-rated content. It does nothing when
     * AdGate.shouldSkipAds returns true.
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
                // The maximum content rating of G, passed as network extras, is the only thing
                // that sets this request apart from the second and third requests.
                extras.putString("max_ad_content_rating", "G");
                m4.AdRequest.Builder builder = new m4.AdRequest.Builder();
                builder.addNetworkExtras(extras); // Add content rating extras
                m4.AdRequest adRequest = new m4.AdRequest(builder);

                // On success the callback stores the ad in contentRatedAd and attaches its dismiss
                // handler. On failure it starts loadSecondAd if the second ad is neither loaded
                // nor loading.
                v4.InterstitialAd.load(activity, interstitialAdId, adRequest, new ContentRatedAdLoadCallback(activity));
            }
        }
    }

    /**
     * Loads the second interstitial with a plain request. It runs as the fallback when the
     * content-rated load fails, and again after the second ad is dismissed.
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
                // The flag is set before the request, so a content-rated failure that arrives
                // meanwhile does not start a duplicate request.
                secondAdLoading = true; // Set flag to indicate that loading has started

                try {
                    m4.AdRequest.Builder builder = new m4.AdRequest.Builder();
                    m4.AdRequest adRequest = new m4.AdRequest(builder);
                    // On failure, SecondAdLoadCallback moves on to the third ad unless that ad is
                    // already loaded or loading.
                    v4.InterstitialAd.load(context, interstitialAdId, adRequest, new SecondAdLoadCallback(context));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Last interstitial in the chain; its failure callback only clears the third-ad state and
     * starts nothing further.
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
                    m4.AdRequest.Builder builder = new m4.AdRequest.Builder();
                    m4.AdRequest adRequest = new m4.AdRequest(builder);
                    v4.InterstitialAd.load(context, interstitialAdId, adRequest, new ThirdAdLoadCallback(context));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }


    public static m4.AdSize getAdaptiveBannerSize(Activity activity, LinearLayout layout) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The density converts pixels to dp.
        float density = outMetrics.density;
        float adWidthPixels = layout.getWidth();
        // A layout that has not been measured yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp and truncates. For example, 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Screen height in dp, or -1 when it cannot be read
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        // Uses the application's resources when it has a context, else the activity's. For
        // example, 2340 px at density 2.625 rounds to 891 dp.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        m4.AdSize adSize;
        if (screenHeightDp == -1) {
            // An unreadable screen height yields AdSize.INVALID instead of a computed size.
            adSize = m4.AdSize.INVALID;
        } else {
            // Caps the height at 15% of the screen height and at 90 dp; with 891 dp the cap is
            // min(90, 134) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // The width band sets the height: above 655 dp it scales 728x90, from 633 to 655 it is
            // 81, from 527 to 632 it scales 468x60, from 433 to 526 it is 68, and below that it
            // scales 320x50. For 411 dp, 411 / 320 * 50 = 64.2, which rounds to 64.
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
            // Clamps the height between 50 dp and the cap, so the 411 dp example gives 411x64 dp.
            // The floor of 50 wins when the cap is lower, which happens on screens under 330 dp
            // tall.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new m4.AdSize(adWidth, adHeight);
        }
        adSize.anchoredAdaptive = true;
        return adSize;
    }

    /**
     * First step of the banner chain. It places a new banner view in the layout, and if that
     * banner fails to load, it calls showBannerWithFallback with the same arguments.
     */
    public static void showBanner(final Activity activity, final LinearLayout layout, final BannerListener listener) {
        if (!AdGate.shouldSkipAds(activity)) {
            // Same retry as the other loaders: fetch the IDs and call again after 2000 ms.
            if (adaptiveBannerAdId == null || adaptiveBannerAdId.equals("")) {
                AdManager.fetchRemoteConfig();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBanner(activity, layout, listener);
                    }
                }, 2000);
            } else {
                final BaseAdView adView = new m4.BannerAdView(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                // Clears the container, so each retry or chained step replaces the earlier banner
                // instead of stacking another one.
                layout.removeAllViews();

                // Get adaptive banner size
                m4.AdSize adSize = getAdaptiveBannerSize(activity, layout);
                // The size is computed before the view is attached, so it uses the container's
                // current width, or the screen width if the container is unmeasured.
                adView.setAdSize(adSize);

                try {
                    // Width wraps the banner and height comes from the ad size; the parameter type
                    // follows the parent: a parent that is no LinearLayout fails its cast, and the
                    // RelativeLayout and then FrameLayout types are tried.
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    }
                }
                // The banner is added after the container's params are set, so the container
                // already has the ad's height in pixels.
                layout.addView(adView);

                m4.AdRequest.Builder adRequestBuilder = new m4.AdRequest.Builder();
                m4.AdRequest adRequest = new m4.AdRequest(adRequestBuilder);

                // Only load and load failure act here: a load reports success to the caller, and a
                // failure moves on to the next step of the chain.
                adView.setAdListener(new m4.AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The next step builds its own view and request and clears this banner
                        // from the layout.
                        showBannerWithFallback(activity, layout, listener);

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
                // The request carries no extras, unlike the content-rated interstitial.
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Second step of the banner chain. It is identical to showBanner except that a failed load
     * goes on to showBannerWithCallback.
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
                final BaseAdView adView = new m4.BannerAdView(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                layout.removeAllViews();

                // Get adaptive banner size
                m4.AdSize adSize = getAdaptiveBannerSize(activity, layout);
                adView.setAdSize(adSize);

                // Consistent with showBannerWithCallback
                try {
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    }
                }
                layout.addView(adView);

                m4.AdRequest.Builder adRequestBuilder = new m4.AdRequest.Builder();
                m4.AdRequest adRequest = new m4.AdRequest(adRequestBuilder);

                adView.setAdListener(new m4.AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The third and last attempt, so one showBanner call leads to at most
                        // three banner requests, not counting retries for a missing ID.
                        showBannerWithCallback(activity, layout, listener);

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Final banner attempt; a failed load here calls listener.onAdFailed and makes no further
     * requests.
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
                final BaseAdView adView = new m4.BannerAdView(activity);
                adView.setAdUnitId(adaptiveBannerAdId);

                layout.removeAllViews();

                // Get adaptive banner size
                m4.AdSize adSize = getAdaptiveBannerSize(activity, layout);
                adView.setAdSize(adSize);

                // Consistent with other banner methods
                try {
                    LinearLayout linearParent = (LinearLayout) layout.getParent();
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                } catch (ClassCastException castException) {
                    try {
                        RelativeLayout relativeParent = (RelativeLayout) layout.getParent();
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    } catch (ClassCastException classCastException) {
                        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(activity)));
                    }
                }
                layout.addView(adView);

                m4.AdRequest.Builder adRequestBuilder = new m4.AdRequest.Builder();
                m4.AdRequest adRequest = new m4.AdRequest(adRequestBuilder);

                adView.setAdListener(new m4.AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.onAdFailed();
                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
                adView.loadAd(adRequest);
            }
        }
    }

}
