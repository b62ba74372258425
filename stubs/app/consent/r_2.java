// Stand-in for the consent SDK's form WebView: knows the form whose page it shows.
package app.consent;

import android.content.Context;
import android.webkit.WebView;

public final class r_2 extends WebView {
    public k_2 a;

    public r_2(Context context) {
        super(context);
    }
}
