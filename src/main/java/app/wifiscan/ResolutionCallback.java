/*
 * Handles the outcome of a location-settings check. When the status can be resolved by the user,
 * it launches the status's resolution intent from the map activity with request code 199, so the
 * answer comes back through that activity's onActivityResult. Any other status code, a missing
 * resolution or a failed send is ignored and leads to no further action.
 */
package app.wifiscan;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

import i5.Preconditions;

public final class ResolutionCallback implements g5.ResultCallback {
    public final MapActivity activity;

    @Override
    public final void onResult(g5.CallResult locationSettingsResult) {
        Status status = ((d6.LocationSettingsResult) locationSettingsResult).status;
        // Status code 6 means the user can resolve the problem through the attached intent.
        if (status.statusCode == 6) {
            try {
                PendingIntent pendingIntent = status.resolution;
                if (pendingIntent != null) {
                    Preconditions.checkNotNull(pendingIntent);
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
