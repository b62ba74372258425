// Stand-in for play services' location-settings result.
package d6;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements g5.CallResult {
    public final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }
}
