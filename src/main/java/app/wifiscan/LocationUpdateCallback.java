package app.wifiscan;

import com.google.android.gms.location.LocationResult;
import com.belvilio.wifi.password.connect.WUFW_Wifi_Map.MapActivity;

/**
 * Passes each location update on to the activity. It runs on the looper it was registered with.
 */
public final class LocationUpdateCallback extends d6.LocationCallback {
    public final MapActivity activity;
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // Passes on the most recent location of the batch, or null when it is empty.
        this.activity.onLocationUpdated(locationResult.locations.size() != 0 ? locationResult.locations.get(locationResult.locations.size() - 1) : null);
    }

    public LocationUpdateCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
