// Stand-in for play services' location settings client.
package d6;

import android.content.Context;

public final class LocationSettingsClient extends com.google.android.gms.common.api.ApiClientBase<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {
    public LocationSettingsClient(Context context) {
        super(context, LocationServices.API);
    }
}
