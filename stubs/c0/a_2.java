// Stand-in for the maps SDK's camera update factory holder (z, m) in the play-services helper class.
package c0;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    // Set when the first map is made (SupportMapFragment).
    public static f6.a_2 z;

    // An update that moves the camera to the position.
    public static p5.b_2 m(LatLng target) {
        try {
            f6.a_2 factory = z;
            i5.o.j(factory, "CameraUpdateFactory is not initialized");
            return factory.O1(target);
        } catch (RemoteException e) {
            throw new m1.c_2(e);
        }
    }
}
