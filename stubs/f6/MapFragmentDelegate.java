// Stand-in for the maps SDK's map fragment delegate: hands its map to each ready-callback on the main looper.
package f6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class MapFragmentDelegate {
    public final e6.GoogleMap map;

    public MapFragmentDelegate(e6.GoogleMap map) {
        this.map = map;
    }

    public void getMapAsync(e6.MapReadyCallbackWrapper callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
