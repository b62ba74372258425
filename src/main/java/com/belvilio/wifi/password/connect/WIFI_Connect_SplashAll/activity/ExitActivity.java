/*
 * Exit screen showing a native ad or a fallback image, plus rate, privacy, share and yes/no
 * buttons. "Yes" closes every activity sharing this task affinity through finishAffinity, and "No"
 * only finishes this screen. Back presses are swallowed, so one of the two buttons must be chosen.
 * The native ad comes from the shared AdManager and is used only when LaunchActivity's static
 * showAds flag allows it.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ads.AdManager;

import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Base.TemplateView;

import java.io.File;
import java.io.FileOutputStream;

public class ExitActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ImageView adImage;
    public TextView yesButton;
    public TextView noButton;
    public ImageView rateButton;
    public ImageView privacyButton;
    public ImageView shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_exit);

        adImage = findViewById(R.id.img);
        // The fallback image is visible by default and is hidden only when a loaded native ad
        // takes its place below.
        adImage.setVisibility(View.VISIBLE);

        // Both the showAds flag and an already-loaded AdManager.nativeAd are required; if either
        // is missing, the template view is left untouched.
        if (LaunchActivity.showAds && AdManager.nativeAd != null) {
            TemplateView templateView = findViewById(R.id.kt_native_ad_exit);
            templateView.setNativeAd(AdManager.nativeAd);
            adImage.setVisibility(View.GONE);
            templateView.setVisibility(View.VISIBLE);
        }

        TextView textView = findViewById(R.id.txtt);
        // A TextView with marquee ellipsizing only scrolls while it is selected.
        textView.setSelected(true);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        rateButton = findViewById(R.id.rate);
        privacyButton = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.ShareApp);

        rateButton.setOnClickListener(v -> {
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            try {
                // Needed because the store page is started from the application context rather
                // than from an Activity.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
            }
        });

        privacyButton.setOnClickListener(v -> {
            startActivity(new Intent(ExitActivity.this, WebActivity.class));
        });

        shareButton.setOnClickListener(v -> {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // Each share overwrites the same image.png in the external cache directory with the
            // launcher icon encoded as PNG.
            File file = new File(getExternalCacheDir() + "/" + "image.png");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            // From API 23 a content URI comes from FileProvider, whose authority is the package
            // name plus ".provider"; getUriForFile throws unless a matching provider covers this
            // path. Older versions share the raw file URI.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? FileProvider.getUriForFile(ExitActivity.this, getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Share Image using"));
        });

        yesButton.setOnClickListener(v -> finishAffinity());

        noButton.setOnClickListener(v -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Override to prevent back action
    }
}
