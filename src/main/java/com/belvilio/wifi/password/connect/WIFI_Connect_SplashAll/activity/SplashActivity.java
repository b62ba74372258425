/*
 * Start screen. It runs app startup, initialises OneSignal and updates the app-rater launch
 * counters. When LaunchActivity.showAds is set, it shows a banner and, if one is already loaded, a
 * native ad in place of the splash image. It then wires the buttons: premium, share, rate, privacy
 * and terms, and start. Premium and start are gated on the terms checkbox, which starts checked.
 * Clicking them while it is unchecked tints the box with the warning colour and shows a toast, and
 * any later change to the box restores the default tint.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import colors.DefaultTint;
import colors.WarningTint;

import com.onesignal.OneSignal;
import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Base.TemplateView;
import com.belvilio.wifi.password.connect.WIFI_Connect_MainScreen.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import listeners.LocationSettingsListener;

import startup.AppStartup;

import support.AppConfig;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The file name is "MyPref". This is a different file from the "MyPrefs" read near the start
     * button.
     */
    private static final String My_Prefs = "MyPref";
    public ImageView splashImage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public LinearLayout startButton;
    public TextView shareButton,  privacyButton, termsButton, rateButton;
    public CheckBox termsCheckBox;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z_activity_splash);

        splashImage = findViewById(R.id.img);
        getSharedPreferences(My_Prefs,Context.MODE_PRIVATE);

        AppStartup.initialize(this);
        splashImage.setVisibility(View.VISIBLE);
        OneSignal.logLevel = 7;
        OneSignal.visualLogLevel = 1;

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.G(false, null);
        // Counters are updated only until "dontshowagain" is set. Example: on the first run,
        // launch_count goes from 0 to 1, and because date_firstlaunch is 0 (unset) it is stamped
        // with the current time. Later runs only increment the count.
        SharedPreferences sharedPreferences = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            long launchCount = sharedPreferences.getLong("launch_count", 0L) + 1;
            edit.putLong("launch_count", launchCount);
            long firstLaunchDate = sharedPreferences.getLong("date_firstlaunch", 0L);
            if (firstLaunchDate == 0) {
                firstLaunchDate = System.currentTimeMillis();
                edit.putLong("date_firstlaunch", firstLaunchDate);
            }
            if (launchCount >= 3) {
                System.currentTimeMillis();
            }
            // commit() writes synchronously on the main thread, unlike the apply() used elsewhere.
            edit.commit();
        }
        // The banner slot's visibility follows the load result through LayoutVisibilityListener.
        // The native ad replaces the splash image only if AdManager.nativeAd was already loaded
        // when this screen was created.
        if (LaunchActivity.showAds) {
            LinearLayout bannerLayout = findViewById(R.id.llBanner);
            ads.AdManager.showBanner(this, bannerLayout, new LayoutVisibilityListener(bannerLayout));
            if (ads.AdManager.nativeAd != null) {
                TemplateView nativeAdView = findViewById(R.id.kt_native_ad_splsh);
                nativeAdView.setNativeAd(ads.AdManager.nativeAd);
                splashImage.setVisibility(View.GONE);
                nativeAdView.setVisibility(View.VISIBLE);
            }
        }
        getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SplashActivity.this.onBackPressed();
            }
        });
        LinearLayout premiumButton = findViewById(R.id.llPremium);
        termsCheckBox = findViewById(R.id.checked);
        // The box starts checked, so both gated buttons work until the user unchecks it.
        termsCheckBox.setChecked(true);
        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (SplashActivity.this.termsCheckBox.isChecked()) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, PremiumActivity.class));
                    return;
                }
                // This warning tint stays until the checked-change listener below restores the
                // default.
                termsCheckBox.setButtonTintList(ColorStateList.valueOf(WarningTint.color(SplashActivity.this.getApplicationContext())));
                Toast.makeText(SplashActivity.this, "Please Check this button", Toast.LENGTH_LONG).show();
            }
        });
        shareButton = findViewById(R.id.ll_share_app);
        privacyButton = findViewById(R.id.ll_privacy_policy);
        termsButton = findViewById(R.id.ll_terms);
        rateButton = findViewById(R.id.ll_rate_App);

        AppConfig.getInstance(this);
        shareButton.setVisibility(View.VISIBLE);
        privacyButton.setVisibility(View.VISIBLE);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Writes the launcher icon to image.png in the external cache so it can be
                // attached. The quality value 100 has no effect on PNG output. A write error is
                // rethrown as an unchecked exception.
                Bitmap icon = BitmapFactory.decodeResource(SplashActivity.this.getResources(), R.mipmap.ic_launcher);
                File imageFile = new File(SplashActivity.this.getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + SplashActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? FileProvider.getUriForFile(SplashActivity.this, SplashActivity.this.getPackageName() + ".provider", imageFile) : Uri.fromFile(imageFile));
                SplashActivity.this.startActivity(Intent.createChooser(intent, "Share Image using"));
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Uri marketUri = Uri.parse("market://details?id=" + SplashActivity.this.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SplashActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SplashActivity.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActiveNetworkInfo returns null when there is no network, so both null and
                // not-connected show the toast.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) SplashActivity.this.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    AppConfig.getInstance(SplashActivity.this);
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, WebActivity.class));
                    return;
                }
                Toast.makeText(SplashActivity.this.getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Same check and target as the privacy button. No extra is passed, so WebActivity loads
        // the same page.
        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) SplashActivity.this.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    AppConfig.getInstance(SplashActivity.this);
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, WebActivity.class));
                    return;
                }
                Toast.makeText(SplashActivity.this.getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        startButton = findViewById(R.id.start);
        getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("showCustomDialog", false);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (SplashActivity.this.termsCheckBox.isChecked()) {
                    // On API 23+, a disabled GPS provider brings up a dialog instead of
                    // navigating. "Yes" is handled by LocationSettingsListener, and "No" only
                    // dismisses the dialog. Below API 23 the screen goes straight to MainActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        LocationManager locationManager = (LocationManager) SplashActivity.this.getSystemService("location");
                        if (!locationManager.isProviderEnabled("gps")) {
                            new AlertDialog.Builder(SplashActivity.this).setTitle("GPS Settings").setMessage("GPS is not enabled. Do you want to the settings Menu ?").setPositiveButton("Yes", new LocationSettingsListener(SplashActivity.this)).setNegativeButton("No", null).show();
                        } else {
                            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }
                    } else {
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                } else {
                    termsCheckBox.setButtonTintList(ColorStateList.valueOf(WarningTint.color(SplashActivity.this.getApplicationContext())));
                    Toast.makeText(SplashActivity.this, "Please Check this button", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Runs on both checking and unchecking, clearing any warning tint.
                termsCheckBox.setButtonTintList(ColorStateList.valueOf(DefaultTint.color(SplashActivity.this.getApplicationContext())));
            }
        });
    }

}
