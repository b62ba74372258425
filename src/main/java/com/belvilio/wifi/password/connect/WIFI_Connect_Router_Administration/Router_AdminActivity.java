package com.belvilio.wifi.password.connect.WIFI_Connect_Router_Administration;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvilio.wifi.password.connect.R;

public class Router_AdminActivity extends AppCompatActivity {
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public String gatewayAddress;
    public WebView webView;
    public WebSettings webSettings;
    public ImageView noImage;
    public ImageView backButton;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_admin);

        backButton = findViewById(R.id.iv_back);
        ((TextView) findViewById(R.id.tv_title)).setText("Router Setting");

        // A max of 100 with one step per 30 ms tick from the polling thread gives a dialog of
        // roughly three seconds.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("We Are Connecting To The Router Setting");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        // Created here on the main thread, so the handler is bound to the main looper and the
        // progress increments run there.
        final ProgressUpdateHandler updateHandler = new ProgressUpdateHandler(progressDialog);

        final ProgressPollingTask pollingWorker = new ProgressPollingTask(progressDialog, updateHandler);
        new Thread(pollingWorker).start();

        backButton.setOnClickListener(view -> onBackPressed());

        setTitle("Router Setup");

        prefs = getSharedPreferences("RouterSetupPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Both fall back to "admin" when nothing has been stored under these keys.
        final String username = prefs.getString("usernamekey", "admin");
        final String password = prefs.getString("passkey", "admin");

        prefsEditor.commit();

        webView = findViewById(R.id.mainWebView);
        noImage = findViewById(R.id.noimg);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new InAppWebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Replaces the WebView's default user agent with this fixed desktop-style string for every
        // request.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT x.y; Win64; x64; rv:10.0) Gecko/20100101 Firefox/10.0");
        // setWebViewClient keeps only the last client, so this replaces the InAppWebViewClient set
        // above. Auth challenges are answered, while link handling falls back to WebViewClient
        // defaults.
        webView.setWebViewClient(new AuthWebViewClient(username, password));

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The page load below runs whether or not this check passes; only the placeholder image
        // and the toast depend on it.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            noImage.setVisibility(View.VISIBLE);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            noImage.setVisibility(View.GONE);
        }

        int gateway = wifiManager.getDhcpInfo().gateway;

        gatewayAddress = ((gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "."
                + ((gateway >> 16) & 0xFF) + "." + ((gateway >> 24) & 0xFF));

        webView.loadUrl("http://" + gatewayAddress);
    }

    /**
     * Keeps every navigated link inside this WebView by loading it here and returning true so the
     * default handling is skipped.
     */
    public final class InAppWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * Supplies the same stored username and password to every HTTP auth request, whatever the host
     * or realm.
     */
    public final class AuthWebViewClient extends WebViewClient {
        public final String password;
        public final String username;

        public AuthWebViewClient(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
            httpAuthHandler.proceed(this.username, this.password);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public Router_AdminActivity() {
        new Handler();
    }
}
