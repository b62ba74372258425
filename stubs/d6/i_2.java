// Stand-in for play services' register call for location updates: listens to this device's enabled GPS and network providers.
package d6;

import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

public final class i_2 implements h5.RemoteCall {
    private final a_2 client;
    private final b_2 callback;
    private final x5.t_2 request;
    private final h5.h_2 holder;

    public i_2(a_2 client, j_2 unregister, b_2 callback, x5.t_2 request, h5.h_2 holder) {
        this.client = client;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void a(com.google.android.gms.common.api.b_2<?> caller, n6.TaskCompletionSource source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Each update reaches the callback on the holder's looper, as a batch of one.
        LocationListener listener = location -> callback.a(new LocationResult(Collections.singletonList(location)));
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, request.a.interval, 0f, listener, holder.a);
            }
        }
        client.listeners.put(holder.c, listener);
        source.setResult(null);
    }
}
