// Stand-in for the ads SDK's log helper; also the maps SDK's camera update factory holder (z, m).
package c0;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

public final class LogAndCameraHelper {
    // Set when the first map is made (SupportMapFragment).
    public static f6.a_2 cameraUpdateFactory;

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    // An update that moves the camera to the position.
    public static p5.b_2 cameraUpdateTo(LatLng target) {
        try {
            f6.a_2 factory = cameraUpdateFactory;
            i5.o.j(factory, "CameraUpdateFactory is not initialized");
            return factory.O1(target);
        } catch (RemoteException e) {
            throw new m1.c_2(e);
        }
    }
}
