// Stand-in for the consent SDK's form WebViewClient: a finished page load reaches the form.
package app.consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class s_2 extends WebViewClient {
    public final r_2 a;

    public s_2(r_2 webView) {
        this.a = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        a.a.onPageLoaded();
    }
}
