// Stand-in for play services' fused location client: answers from this device's LocationManager.
package d6;

import android.content.Context;
import android.location.LocationListener;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient extends com.google.android.gms.common.api.ApiClientBase<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {
    // The LocationManager listener registered for each listener key.
    final Map<Object, LocationListener> listeners = new HashMap<>();

    public LocationClient(Context context) {
        super(context, LocationServices.API);
    }
}
