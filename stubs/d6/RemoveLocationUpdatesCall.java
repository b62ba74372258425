// Stand-in for play services' unregister call for location updates.
package d6;

import android.location.LocationListener;
import android.location.LocationManager;

public final class RemoveLocationUpdatesCall implements h5.RemoteCall {
    private final LocationClient client;
    private final h5.ListenerHolder holder;

    public RemoveLocationUpdatesCall(LocationClient client, h5.ListenerHolder holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void execute(com.google.android.gms.common.api.ApiClientBase<?> caller, n6.TaskCompletionSource source) {
        LocationListener listener = client.listeners.remove(holder.key);
        if (listener != null) {
            ((LocationManager) client.context.getSystemService(android.content.Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        source.setResult(Boolean.valueOf(listener != null));
    }
}
