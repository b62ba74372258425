// Stand-in for play services' last-location call: answers with LocationManager's last known location (GPS, else network).
package r5;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.b_2;

public final class gi0 implements h5.RemoteCall {
    // Which of the SDK's merged calls this is; 12 is the last-location call, the only one callers make.
    public final int a;
    public final b_2<?> b;

    public gi0(int call, b_2<?> client) {
        this.a = call;
        this.b = client;
    }

    @Override
    public void a(b_2<?> caller, n6.TaskCompletionSource source) {
        LocationManager manager = (LocationManager) b.context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        source.setResult(location);
    }
}
