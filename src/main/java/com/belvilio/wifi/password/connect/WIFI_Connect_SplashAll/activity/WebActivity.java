/*
 * Shows a policy page in a WebView under the title "Privacy Policy", loading a fixed https
 * address. http and https links stay inside the WebView, while links with any other scheme are
 * handed to the system as VIEW intents. Load errors are shown as toasts.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvilio.wifi.password.connect.R;

import support.AppConfig;

public class WebActivity extends AppCompatActivity {
    public ImageView backButton;
    public WebView webView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up button closes the screen. The item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z_activity_web);
        this.backButton = findViewById(R.id.iv_back);
        ((TextView) findViewById(R.id.tv_title)).setText("Privacy Policy");
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode and a wide viewport, this starts the page zoomed out to the
        // screen width. Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {

            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // Returning false lets the WebView load http and https itself. Any other scheme, such
            // as mailto:, is opened through an external VIEW intent, and true stops the WebView
            // from loading it.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                WebActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }
        });
        AppConfig.getInstance(this);
        AppConfig.getInstance(this);
        webView.loadUrl("https://policy.example/privacy");
    }
}
