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

import h8.e_2;

import i5.o;

import java.util.concurrent.Executor;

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
import r5.s2_2;
import r5.xq;
import r5.yq;

import u9.h_2;
import u9.l_2;

import app.consent.a1_2;
import app.consent.b1_2;
import app.consent.e1_2;
import app.consent.f1;
import app.consent.h0_2;
import app.consent.j0_2;
import app.consent.k_2;
import app.consent.m_2;
import app.consent.n_2;
import app.consent.q;
import app.consent.r_2;
import app.consent.s_2;

import v9.g_2;

/**
 * Launch screen. It requests consent info, reads ad settings and remote config, then after 13
 * seconds moves on to the main or splash screen.
 */
public class LaunchActivity extends AppCompatActivity {

    public NetworkChangeReceiver networkReceiver;

    public o4.a_2.a_3 appOpenLoadCallback;
    public o4.a_2 appOpenAd;
    /**
     * Static so other screens read the same value. It is reloaded from preferences on every launch
     * and defaults to true.
     */
    public static boolean showAds = true;

    public Handler timeoutHandler;
    public Runnable timeoutTask;
    public a1_2 consentInformation;
    public boolean networkReady;
    /**
     * Set once the launch timeout fires; from then on no app-open ad load starts from here.
     */
    public static boolean launchTimedOut;
    public static boolean launchFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the framework throws.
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

        f8.e_2.a_2 argsBuilder = new f8.e_2.a_2();
        argsBuilder.a = false;
        f8.e_2 args = new f8.e_2(argsBuilder);

        consentInformation = h0_2.a(this).b();
        f8.d_2 updateSuccessListener = this::showConsentForm;
        EmptyConsentListener updateFailureListener = new EmptyConsentListener();
        e1_2 consentClient = consentInformation.b;
        // The consent info update runs on the consent client's executor. Failures go to a listener
        // that does nothing.
        consentClient.c.execute(new f1(consentClient, this, args, updateSuccessListener, updateFailureListener));

        SharedPreferences sharedPreferences = getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
        showAds = sharedPreferences.getBoolean("show_ads", true);
        e_2.f(this);

        // Called now, and again when the timeout fires with ads enabled.
        fetchRemoteConfigAndLoadAds();

        timeoutTask = new Runnable() {
            @Override
            public void run() {
                // Set first, so a config callback arriving after this point does not start an
                // app-open load.
                LaunchActivity.launchTimedOut = true;
                appOpenLoadCallback = null;

                Intent intent;
                if (!showAds) {
                    intent = new Intent(LaunchActivity.this, MainActivity.class);
                } else {
                    fetchRemoteConfigAndLoadAds();
                    intent = new Intent(LaunchActivity.this, SplashActivity.class);
                }
                startActivity(intent);
                LaunchActivity.this.finish();
            }
        };

        timeoutHandler = new Handler();
        // After 13000 ms the screen leaves, unless it was destroyed first (onDestroy removes the
        // callback).
        timeoutHandler.postDelayed(timeoutTask, 13000);
    }

    /**
     * Reads ad unit IDs from remote config once values are activated. Ad loads start only when the
     * activation task succeeds.
     */
    public final void fetchRemoteConfigAndLoadAds() {
        u9.c_2 remoteConfig = e_2.c().b(l_2.class).c();
        AdManager.remoteConfig = remoteConfig;

        h_2.a_2 settingsBuilder = new h_2.a_2();
        settingsBuilder.a = 0L;
        h_2 configSettings = new h_2(settingsBuilder);
        Executor executor = remoteConfig.b;
        n6.l_2.c(new u9.a_2(remoteConfig, configSettings), executor);
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = AdManager.remoteConfig.e;
        fetchHandler.e.b().g(fetchHandler.c, new g_2(fetchHandler, 0L)).o(new androidx.recyclerview.widget.b_2());

        AdManager.remoteConfig.a().b(new n6.d_2<Boolean>() {
            @Override
            public final void b(i_2<Boolean> activationTask) {
                // A failed task leaves every ID and ad untouched.
                if (activationTask.m()) {
                    activationTask.i().booleanValue();

                    AdManager.appOpenAdId = AdManager.remoteConfig.b("admob_app_open");
                    AdManager.adaptiveBannerAdId = AdManager.remoteConfig.b("admob_adaptive_banner");
                    AdManager.nativeAdId = AdManager.remoteConfig.b("admob_native_id");
                    AdManager.rewardedAdId = AdManager.remoteConfig.b("admob_Rewarded_id");
                    AdManager.remoteConfig.b("admob_interstial_id");

                    String nativeAdId = AdManager.nativeAdId;
                    // A missing or empty native ID triggers a config refetch and a retry after 2
                    // seconds instead.
                    if (nativeAdId != null && !nativeAdId.equals("")) {
                        String adUnitId = AdManager.nativeAdId;
                        o.j(LaunchActivity.this, "context cannot be null");
                        ko clientFactory = mo.f.b;
                        n10 adapterCreator = new n10();
                        dp adLoaderBuilder = new go(clientFactory, LaunchActivity.this, adUnitId, adapterCreator)
                                .d(LaunchActivity.this, false);
                        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener();
                        try {
                            adLoaderBuilder.N0(new h40(nativeAdListener));
                        } catch (RemoteException e) {
                            c0.a_2.D("Failed to add google native ad listener", e);
                        }
                        m4.e_2 adLoader;
                        try {
                            adLoader = new m4.e_2(LaunchActivity.this, adLoaderBuilder.d());
                        } catch (RemoteException e) {
                            c0.a_2.A("Failed to build AdLoader.", e);
                            // On build failure a fallback loader is used, so the load request
                            // below still runs.
                            lr emptyLoader = new lr();
                            adLoader = new m4.e_2(LaunchActivity.this, new kr(emptyLoader));
                        }
                        xq requestBuilder = new xq();
                        requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
                        yq nativeAdRequest = new yq(requestBuilder);
                        try {
                            adLoader.c.k0(df0.e(adLoader.b, nativeAdRequest));
                        } catch (RemoteException e) {
                            c0.a_2.A("Failed to load ad.", e);
                        }
                    } else {
                        AdManager.fetchRemoteConfig();
                        new Handler().postDelayed(new LoadNativeAdRunnable(LaunchActivity.this), 2000);
                    }

                    AdSetup.setUp(LaunchActivity.this);
                    AdManager.loadContentRatedAd(LaunchActivity.this);

                    // The app-open load starts only while the timeout has not fired and no ad is
                    // held. The check is repeated right before the request.
                    if (!launchTimedOut && appOpenAd == null) {
                        appOpenLoadCallback = new AppOpenLoadCallback(LaunchActivity.this);
                        m4.f_2 adRequest = new m4.f_2(new m4.f_2.a_2());
                        if (!launchTimedOut && appOpenAd == null) {
                            o4.a_2.a(LaunchActivity.this, AdManager.appOpenAdId, adRequest, appOpenLoadCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the consent form from stored form content. It shows the form from the success
     * callback only when the stored consent_status equals 2.
     */
    public final void showConsentForm() {
        f8.g_2 successListener = new ConsentOwner(this) {
            @Override
            public final void b(k_2 consentForm) {
                // Any other stored status leaves the form unshown.
                if (LaunchActivity.this.consentInformation.store.preferences.getInt("consent_status", 0) == 2) {
                    ConsentCallback dismissListener = new ConsentCallback(this);
                    // Showing must happen on the main thread; any other thread gets
                    // IllegalStateException.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    b1_2 formError;
                    // This flag makes showing one-shot. A second call reports error code 3 and
                    // runs the dismiss listener at once.
                    if (!consentForm.h.compareAndSet(false, true)) {
                        formError = new b1_2(3, "ConsentForm#show can only be invoked once.");
                    } else {
                        n_2 lifecycleCallbacks = new n_2(consentForm, LaunchActivity.this);
                        consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        consentForm.k.set(lifecycleCallbacks);
                        consentForm.b.a = LaunchActivity.this;
                        Dialog dialog = new Dialog(LaunchActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(consentForm.g);
                        // Not cancelable, so back presses and outside touches cannot dismiss the
                        // form.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Fills the whole window over a transparent background.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            consentForm.j.set(dismissListener);
                            dialog.show();
                            consentForm.f = dialog;
                            return;
                        }
                        // A dialog without a window reports an error and still calls the dismiss
                        // listener.
                        formError = new b1_2(3, "Activity with null windows is passed in.");
                    }
                    formError.a();
                    dismissListener.onConsentUpdated();
                }
            }
        };

        f8.f_2 errorListener = new f8.f_2() {
            @Override
            public final void a(u.e_2 error) {
                Toast.makeText(LaunchActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        };

        v5.o formFactory = h0_2.a(this).c();
        // Building the form must also happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        q formContent = formFactory.b.get();
        // Without stored form content, the error callback shows a toast and nothing is built.
        if (formContent == null) {
            errorListener.a(new b1_2(3, "No available form can be built.").a());
            return;
        }
        k_2 consentForm = (k_2) formFactory.a.zza_2().a(formContent).b().c.zza_2();
        r_2 webView = consentForm.e.zza_2();
        consentForm.g = webView;
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new s_2(webView));
        consentForm.i.set(new m_2(successListener, errorListener));
        q pageContent = consentForm.d;
        // Loads the form HTML under the base URL stored with it.
        consentForm.g.loadDataWithBaseURL(pageContent.a, pageContent.b, "text/html", "UTF-8", null);
        j0_2.a.postDelayed(new s2_2(2, consentForm), 10000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timeoutHandler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Must mirror onResume, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new receiver on each resume keeps registration paired with the unregister in onPause.
        networkReceiver = new NetworkChangeReceiver(0);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
