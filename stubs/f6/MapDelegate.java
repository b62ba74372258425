// Stand-in for the maps SDK's map delegate: no renderer; it records the markers, camera moves and listeners it is given.
package f6;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapDelegate {
    public final List<g6.a_2> markers = new ArrayList<>();
    public final List<LatLng> cameraTargets = new ArrayList<>();
    public boolean myLocationEnabled;
    public e6.e_2 infoWindowListener;
    public e6.k_2 gestureListener;
    public e6.j_2 locationListener;

    // Shows the user's own location.
    public void z3() throws RemoteException {
        myLocationEnabled = true;
    }

    // Adds a marker.
    public void A4(g6.a_2 options) throws RemoteException {
        markers.add(options);
    }

    // Moves the camera to the update's target.
    public void D0(p5.b_2 cameraUpdate) throws RemoteException {
        cameraTargets.add((LatLng) cameraUpdate.a);
    }

    public void Y1(e6.e_2 listener) throws RemoteException {
        infoWindowListener = listener;
    }

    public void b2(e6.k_2 listener) throws RemoteException {
        gestureListener = listener;
    }

    public void l5(e6.j_2 listener) throws RemoteException {
        locationListener = listener;
    }
}
