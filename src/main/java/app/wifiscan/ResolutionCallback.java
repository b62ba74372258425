package app.wifiscan;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

import i5.o;

/**
 * Offers the user a way to change location settings that do not allow the request. Any other
 * status code is left alone.
 */
public final class ResolutionCallback implements g5.g_2 {
    public final MapActivity activity;

    @Override
    public final void a(g5.f_2 locationSettingsResult) {
        Status status = ((d6.f_2) locationSettingsResult).q;
        // Status code 6 means the user can resolve the problem through the attached intent.
        if (status.r == 6) {
            try {
                PendingIntent pendingIntent = status.t;
                if (pendingIntent != null) {
                    o.i(pendingIntent);
                    // Request code 199 is how the activity recognises this result. If sending
                    // fails, the exception is ignored and no dialog appears.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 199, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    public ResolutionCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
