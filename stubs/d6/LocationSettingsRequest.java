// Stand-in for play services' location-settings request, checked against this device's GPS setting.
package d6;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
    }

    // Success (0) while GPS is on, else "resolution required" (6) with an intent to the location settings.
    public LocationSettingsResult check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new LocationSettingsResult(new Status(0, null));
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return new LocationSettingsResult(new Status(6, PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE)));
    }
}
