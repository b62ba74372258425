// Stand-in for the ads SDK's log helper; also the maps SDK's camera update factory holder (z, m).
package c0;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

public final class LogAndCameraHelper {
    // Set when the first map is made (SupportMapFragment).
    public static f6.CameraUpdateFactory cameraUpdateFactory;

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    // An update that moves the camera to the position.
    public static p5.ObjectWrapper cameraUpdateTo(LatLng target) {
        try {
            f6.CameraUpdateFactory factory = cameraUpdateFactory;
            i5.Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            return factory.cameraUpdateTo(target);
        } catch (RemoteException e) {
            throw new m1.RuntimeRemoteException(e);
        }
    }
}
