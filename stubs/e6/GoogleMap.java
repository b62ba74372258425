// Stand-in for the maps SDK's map: its delegate records what it is given (see f6.MapDelegate).
package e6;

import android.os.RemoteException;

public final class GoogleMap {
    public final f6.MapDelegate delegate;

    public GoogleMap(f6.MapDelegate delegate) {
        this.delegate = delegate;
    }

    // The UI settings.
    public r5.UiSettings getUiSettings() {
        return new r5.UiSettings(new f6.UiSettingsDelegate());
    }

    // Moves the camera.
    public void moveCamera(p5.ObjectWrapper cameraUpdate) {
        try {
            delegate.moveCamera(cameraUpdate);
        } catch (RemoteException e) {
            throw new m1.RuntimeRemoteException(e);
        }
    }

    // Gesture listener.
    public interface GestureListener {
    }

    // Listener of the user's location on the map.
    public interface MyLocationListener {
    }

    // Info-window listener.
    public interface InfoWindowListener {
    }
}
