/*
 * Launch screen that requests ad consent, reads the ad on/off preference and initialises Firebase.
 * It then starts Remote Config fetches whose result fills in the ad unit IDs and kicks off native
 * and app-open ad loads. A 13-second timeout moves on: to MainActivity when ads are off, otherwise
 * it refetches the config and opens SplashActivity. The static showAds and launchTimedOut flags
 * are shared state: ExitActivity reads showAds, and launchTimedOut stops a late config result from
 * starting an app-open load. The network receiver is tied to the resume/pause cycle.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import adsetup.AdSetup;

import ads.AdManager;
import ads.LoadNativeAdRunnable;
import ads.NativeAdLoadedListener;

import appopen.AppOpenLoadCallback;

import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen.MainActivity;
import com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.NetworkChangeReceiver;

import h8.FirebaseApp;

import i5.Preconditions;

import java.util.concurrent.Executor;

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
import r5.FormLoadTimeoutTask;
import r5.NativeAdRequestBuilder;
import r5.NativeAdRequest;

import u9.RemoteConfigSettings;
import u9.RemoteConfigComponent;

import app.consent.ConsentInformation;
import app.consent.ConsentError;
import app.consent.ConsentInfoClient;
import app.consent.ConsentInfoUpdateTask;
import app.consent.ConsentComponent;
import app.consent.MainThread;
import app.consent.WebConsentForm;
import app.consent.FormLoadListeners;
import app.consent.FormLifecycleCallbacks;
import app.consent.FormContent;
import app.consent.FormWebView;
import app.consent.FormWebViewClient;

import v9.ConfigFetchStep;

public class LaunchActivity extends AppCompatActivity {

    /**
     * Replaced with a new instance on every resume and unregistered on every pause.
     */
    public NetworkChangeReceiver networkReceiver;

    /**
     * Assigned just before an app-open ad load starts and cleared by the timeout task.
     */
    public o4.AppOpenAd.LoadCallback appOpenLoadCallback;
    public o4.AppOpenAd appOpenAd;
    /**
     * Static so other screens such as ExitActivity can read it. onCreate overwrites it from the
     * "show_ads" preference, which defaults to true.
     */
    public static boolean showAds = true;

    public Handler timeoutHandler;
    /**
     * The same instance must be posted in onCreate and removed in onDestroy for the removal to
     * take effect.
     */
    public Runnable timeoutTask;
    public ConsentInformation consentInformation;
    public boolean networkReady;
    /**
     * Set by the timeout task; once true, a Remote Config result that arrives later no longer
     * starts an app-open ad load. Being static, it outlives this activity instance.
     */
    public static boolean launchTimedOut;
    public static boolean launchFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features are fixed once content is set
        // and a later request throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.z_activity_launch);

        // Hide status bar and set status bar color
        Window window = this.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }

        // Consent request for a user not marked as under the age of consent.
        f8.ConsentRequestParams.Builder argsBuilder = new f8.ConsentRequestParams.Builder();
        argsBuilder.underAgeOfConsent = false;
        f8.ConsentRequestParams args = new f8.ConsentRequestParams(argsBuilder);

        consentInformation = ConsentComponent.getInstance(this).consentInfo();
        f8.ConsentInfoUpdateSuccessListener updateSuccessListener = this::showConsentForm;
        EmptyConsentListener updateFailureListener = new EmptyConsentListener();
        ConsentInfoClient consentClient = consentInformation.client;
        // Runs the consent info update on the client's executor. On success showConsentForm runs;
        // on failure the empty listener receives the callback.
        consentClient.executor.execute(new ConsentInfoUpdateTask(consentClient, this, args, updateSuccessListener, updateFailureListener));

        SharedPreferences sharedPreferences = getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
        showAds = sharedPreferences.getBoolean("show_ads", true);
        // Initialises Firebase before fetchRemoteConfigAndLoadAds asks FirebaseApp.getInstance()
        // for the Remote Config component.
        FirebaseApp.initializeApp(this);

        fetchRemoteConfigAndLoadAds();

        timeoutTask = new Runnable() {
            @Override
            public void run() {
                LaunchActivity.launchTimedOut = true;
                appOpenLoadCallback = null;

                Intent intent;
                // With ads off, the splash step is skipped. With ads on, the config is fetched
                // again, adding another completion listener, before SplashActivity opens.
                if (!showAds) {
                    intent = new Intent(LaunchActivity.this, MainActivity.class);
                } else {
                    fetchRemoteConfigAndLoadAds();
                    intent = new Intent(LaunchActivity.this, SplashActivity.class);
                }
                startActivity(intent);
                // Finishing keeps the launch screen out of the back stack.
                LaunchActivity.this.finish();
            }
        };

        timeoutHandler = new Handler();
        // After 13000 ms the screen leaves, unless it was destroyed first (onDestroy removes the
        // callback).
        timeoutHandler.postDelayed(timeoutTask, 13000);
    }

    /**
     * Called from onCreate and again from the timeout task when ads are on. Each call repeats the
     * fetches and adds its own completion listener, which repeats the ad loads below.
     */
    public final void fetchRemoteConfigAndLoadAds() {
        u9.RemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefaultConfig();
        AdManager.remoteConfig = remoteConfig;

        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // Zero seconds lets every fetch reach the server instead of reusing a recently fetched
        // config.
        settingsBuilder.minimumFetchIntervalSeconds = 0L;
        RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder);
        Executor executor = remoteConfig.executor;
        // Applied asynchronously on the config's executor; the returned task is not awaited before
        // the fetches below.
        n6.Tasks.call(new u9.ConfigSettingsUpdate(remoteConfig, configSettings), executor);
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = AdManager.remoteConfig.fetchHandler;
        // Chains a fetch with zero cache expiration after the stored config loads; the resulting
        // task is not observed here.
        fetchHandler.store.get().continueWithTask(fetchHandler.executor, new ConfigFetchStep(fetchHandler, 0L)).onSuccessTask(new v9.ConfigFetchEndStep());

        AdManager.remoteConfig.fetchAndActivate().addCompletionListener(new n6.CompletionListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> activationTask) {
                // Only a successful fetch-and-activate fills in the ad unit IDs. On failure
                // nothing here runs, so the IDs keep whatever values they already had.
                if (activationTask.isSuccessful()) {
                    activationTask.getResult().booleanValue();

                    AdManager.appOpenAdId = AdManager.remoteConfig.getString("admob_app_open");
                    AdManager.adaptiveBannerAdId = AdManager.remoteConfig.getString("admob_adaptive_banner");
                    AdManager.nativeAdId = AdManager.remoteConfig.getString("admob_native_id");
                    AdManager.rewardedAdId = AdManager.remoteConfig.getString("admob_Rewarded_id");
                    AdManager.remoteConfig.getString("admob_interstial_id");

                    String nativeAdId = AdManager.nativeAdId;
                    // A non-empty native ID loads a native ad right away. A null or empty one
                    // instead triggers AdManager.fetchRemoteConfig and runs a LoadNativeAdRunnable
                    // 2 s later.
                    if (nativeAdId != null && !nativeAdId.equals("")) {
                        String adUnitId = AdManager.nativeAdId;
                        Preconditions.checkNotNull(LaunchActivity.this, "context cannot be null");
                        AdClientFactory clientFactory = AdClientHolder.INSTANCE.clientFactory;
                        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
                        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCreator(clientFactory, LaunchActivity.this, adUnitId, adapterCreator)
                                .create(LaunchActivity.this, false);
                        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener();
                        try {
                            adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                        } catch (RemoteException e) {
                            // A failed listener registration is only logged; the loader is still
                            // built and the request is still sent.
                            c0.LogAndCameraHelper.logWarning("Failed to add google native ad listener", e);
                        }
                        m4.AdLoader adLoader;
                        try {
                            adLoader = new m4.AdLoader(LaunchActivity.this, adLoaderBuilder.build());
                        } catch (RemoteException e) {
                            c0.LogAndCameraHelper.logError("Failed to build AdLoader.", e);
                            // Fallback loader over an empty source, so the loadAd call below
                            // always has a loader to call.
                            EmptyAdLoaderSource emptyLoader = new EmptyAdLoaderSource();
                            adLoader = new m4.AdLoader(LaunchActivity.this, new NativeAdLoaderService(emptyLoader));
                        }
                        NativeAdRequestBuilder requestBuilder = new NativeAdRequestBuilder();
                        // Registers the given device ID to receive test ads.
                        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                        NativeAdRequest nativeAdRequest = new NativeAdRequest(requestBuilder);
                        try {
                            adLoader.loaderService.loadAd(AdRequestParcel.create(adLoader.context, nativeAdRequest));
                        } catch (RemoteException e) {
                            // Load failures are only logged; no retry happens here.
                            c0.LogAndCameraHelper.logError("Failed to load ad.", e);
                        }
                    } else {
                        AdManager.fetchRemoteConfig();
                        new Handler().postDelayed(new LoadNativeAdRunnable(LaunchActivity.this), 2000);
                    }

                    AdSetup.setUp(LaunchActivity.this);
                    AdManager.loadContentRatedAd(LaunchActivity.this);

                    // Starts an app-open load only while the launch screen has not timed out and
                    // no ad is held; the same check repeats just before the load call.
                    if (!launchTimedOut && appOpenAd == null) {
                        appOpenLoadCallback = new AppOpenLoadCallback(LaunchActivity.this);
                        m4.AdRequest adRequest = new m4.AdRequest(new m4.AdRequest.Builder());
                        if (!launchTimedOut && appOpenAd == null) {
                            o4.AppOpenAd.load(LaunchActivity.this, AdManager.appOpenAdId, adRequest, appOpenLoadCallback);
                        }
                    }
                }
            }
        });
    }

    public final void showConsentForm() {
        f8.FormLoadSuccessListener successListener = new ConsentOwner(this) {
            @Override
            public final void onFormLoaded(WebConsentForm consentForm) {
                // Acts only when the stored "consent_status" preference equals 2; for any other
                // value the loaded form is never shown.
                if (LaunchActivity.this.consentInformation.store.preferences.getInt("consent_status", 0) == 2) {
                    ConsentCallback dismissListener = new ConsentCallback(this);
                    // Showing must happen on the main thread; otherwise an IllegalStateException
                    // is thrown.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    ConsentError formError;
                    // The atomic flag lets a form be shown at most once; a second attempt yields
                    // error code 3.
                    if (!consentForm.shown.compareAndSet(false, true)) {
                        formError = new ConsentError(3, "ConsentForm#show can only be invoked once.");
                    } else {
                        FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(consentForm, LaunchActivity.this);
                        consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                        consentForm.pageActions.activity = LaunchActivity.this;
                        // Non-cancelable translucent dialog, stretched to full screen with a
                        // transparent background, that hosts the form's WebView.
                        Dialog dialog = new Dialog(LaunchActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(consentForm.webView);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dismiss listener is set before the dialog shows, and the dialog
                            // is stored on the form afterwards.
                            consentForm.dismissListener.set(dismissListener);
                            dialog.show();
                            consentForm.dialog = dialog;
                            return;
                        }
                        formError = new ConsentError(3, "Activity with null windows is passed in.");
                    }
                    // On either error path the converted error is discarded and the dismiss
                    // listener is called directly, even though no dialog appeared.
                    formError.toFormError();
                    dismissListener.onConsentUpdated();
                }
            }
        };

        f8.FormLoadFailureListener errorListener = new f8.FormLoadFailureListener() {
            @Override
            public final void onFormLoadFailure(u.ConsentFormError error) {
                // Every form load failure, including the no-form case below, only shows a short
                // toast.
                Toast.makeText(LaunchActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        };

        v5.ConsentFormFactory formFactory = ConsentComponent.getInstance(this).formFactory();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormContent formContent = formFactory.formContent.get();
        // With no form content available, the failure listener is called with error code 3 and
        // nothing is loaded.
        if (formContent == null) {
            errorListener.onFormLoadFailure(new ConsentError(3, "No available form can be built.").toFormError());
            return;
        }
        WebConsentForm consentForm = (WebConsentForm) formFactory.builderSupplier.get().setContent(formContent).build().formSupplier.get();
        FormWebView webView = consentForm.webViewSupplier.get();
        consentForm.webView = webView;
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FormWebViewClient(webView));
        // The load listeners are attached before the page starts loading, so they are in place for
        // its outcome.
        consentForm.loadListeners.set(new FormLoadListeners(successListener, errorListener));
        FormContent pageContent = consentForm.content;
        consentForm.webView.loadDataWithBaseURL(pageContent.baseUrl, pageContent.html, "text/html", "UTF-8", null);
        // Posts a FormLoadTimeoutTask on the main-thread handler to run 10 s after loading starts.
        MainThread.handler.postDelayed(new FormLoadTimeoutTask(2, consentForm), 10000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timeoutHandler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume creates a fresh receiver that listens for CONNECTIVITY_ACTION broadcasts;
        // its onReceive does nothing.
        networkReceiver = new NetworkChangeReceiver(0);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
