// Stand-in for the maps SDK's camera update factory: an update that moves the camera to a position.
package f6;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    public p5.ObjectWrapper cameraUpdateTo(LatLng target) throws RemoteException {
        return new p5.ObjectWrapper(target);
    }
}
