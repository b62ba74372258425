// Stand-in for play services' unregister call for location updates.
package d6;

import android.location.LocationListener;
import android.location.LocationManager;

public final class j_2 implements h5.RemoteCall {
    private final a_2 client;
    private final h5.h_2 holder;

    public j_2(a_2 client, h5.h_2 holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void a(com.google.android.gms.common.api.b_2<?> caller, n6.TaskCompletionSource source) {
        LocationListener listener = client.listeners.remove(holder.c);
        if (listener != null) {
            ((LocationManager) client.context.getSystemService(android.content.Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        source.setResult(Boolean.valueOf(listener != null));
    }
}
