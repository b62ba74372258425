// Stand-in for the maps SDK's map delegate: no renderer; it records the markers, camera moves and listeners it is given.
package f6;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapDelegate {
    public final List<g6.MarkerOptions> markers = new ArrayList<>();
    public final List<LatLng> cameraTargets = new ArrayList<>();
    public boolean myLocationEnabled;
    public e6.InfoWindowListenerWrapper infoWindowListener;
    public e6.GestureListenerWrapper gestureListener;
    public e6.MyLocationListenerWrapper locationListener;

    // Shows the user's own location.
    public void enableMyLocation() throws RemoteException {
        myLocationEnabled = true;
    }

    // Adds a marker.
    public void addMarker(g6.MarkerOptions options) throws RemoteException {
        markers.add(options);
    }

    // Moves the camera to the update's target.
    public void moveCamera(p5.ObjectWrapper cameraUpdate) throws RemoteException {
        cameraTargets.add((LatLng) cameraUpdate.value);
    }

    public void setInfoWindowListener(e6.InfoWindowListenerWrapper listener) throws RemoteException {
        infoWindowListener = listener;
    }

    public void setGestureListener(e6.GestureListenerWrapper listener) throws RemoteException {
        gestureListener = listener;
    }

    public void setMyLocationListener(e6.MyLocationListenerWrapper listener) throws RemoteException {
        locationListener = listener;
    }
}
