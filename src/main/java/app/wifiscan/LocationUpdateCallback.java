package app.wifiscan;

import com.google.android.gms.location.LocationResult;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

/**
 * Passes each location update on to the activity. It runs on the looper it was registered with.
 */
public final class LocationUpdateCallback extends d6.b_2 {
    public final MapActivity activity;
    @Override
    public final void a(LocationResult locationResult) {
        // Passes on the most recent location of the batch, or null when it is empty.
        this.activity.onLocationUpdated(locationResult.q.size() != 0 ? locationResult.q.get(locationResult.q.size() - 1) : null);
    }

    public LocationUpdateCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
