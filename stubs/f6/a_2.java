// Stand-in for the maps SDK's camera update factory: an update that moves the camera to a position.
package f6;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    public p5.b_2 O1(LatLng target) throws RemoteException {
        return new p5.b_2(target);
    }
}
