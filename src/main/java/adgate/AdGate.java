package adgate;

import android.content.Context;

/**
 * Ads are off once the premium purchase stored show_ads = false in ad_preferences, the value
 * LaunchActivity.showAds is read from.
 */
public final class AdGate {
    public static boolean shouldSkipAds(Context context) {
        return !context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE).getBoolean("show_ads", true);
    }
}
