/*
 * Resolves the default_tint color resource for the given context through ContextCompat.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belvilio.wifi.password.connect.R;

/**
 * Normal tint of a control.
 */
public class DefaultTint {
    public static int color(Context context) {
        return ContextCompat.getColor(context, R.color.default_tint);
    }
}
