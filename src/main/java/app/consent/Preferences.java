package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent store: consent_status lives in these preferences.
 */
public final class Preferences {
    public final SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = context.getSharedPreferences("consent_preferences", Context.MODE_PRIVATE);
    }
}
