package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belvilio.wifi.password.connect.R;

/**
 * Tint of a control that needs the user's attention.
 */
public class WarningTint {
    public static int color(Context context) {
        return ContextCompat.getColor(context, R.color.warning_tint);
    }
}
