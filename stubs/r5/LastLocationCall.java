// Stand-in for play services' last-location call: answers with LocationManager's last known location (GPS, else network).
package r5;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiClientBase;

public final class LastLocationCall implements h5.RemoteCall {
    // Which of the SDK's merged calls this is; 12 is the last-location call, the only one callers make.
    public final int callKind;
    public final ApiClientBase<?> client;

    public LastLocationCall(int call, ApiClientBase<?> client) {
        this.callKind = call;
        this.client = client;
    }

    @Override
    public void execute(ApiClientBase<?> caller, n6.TaskCompletionSource source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        source.setResult(location);
    }
}
