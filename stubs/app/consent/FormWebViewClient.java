// Stand-in for the consent SDK's form WebViewClient: a finished page load reaches the form.
package app.consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView webView;

    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        webView.form.onPageLoaded();
    }
}
