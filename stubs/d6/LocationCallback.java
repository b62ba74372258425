// Stand-in for play services' location callback.
package d6;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult result);
}
