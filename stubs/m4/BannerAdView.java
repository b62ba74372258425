// Stand-in for the ads SDK's banner ad view.
package m4;

import android.content.Context;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
