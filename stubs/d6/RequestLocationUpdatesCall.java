// Stand-in for play services' register call for location updates: listens to this device's enabled GPS and network providers.
package d6;

import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

public final class RequestLocationUpdatesCall implements h5.RemoteCall {
    private final LocationClient client;
    private final LocationCallback callback;
    private final x5.InternalLocationRequest request;
    private final h5.ListenerHolder holder;

    public RequestLocationUpdatesCall(LocationClient client, RemoveLocationUpdatesCall unregister, LocationCallback callback, x5.InternalLocationRequest request, h5.ListenerHolder holder) {
        this.client = client;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void execute(com.google.android.gms.common.api.ApiClientBase<?> caller, n6.TaskCompletionSource source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Each update reaches the callback on the holder's looper, as a batch of one.
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, request.request.interval, 0f, listener, holder.looper);
            }
        }
        client.listeners.put(holder.key, listener);
        source.setResult(null);
    }
}
