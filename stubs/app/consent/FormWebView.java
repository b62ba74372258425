// Stand-in for the consent SDK's form WebView: knows the form whose page it shows.
package app.consent;

import android.content.Context;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    public WebConsentForm form;

    public FormWebView(Context context) {
        super(context);
    }
}
