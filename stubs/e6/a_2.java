// Stand-in for the maps SDK's map: its delegate a records what it is given (see f6.MapDelegate).
package e6;

import android.os.RemoteException;

public final class a_2 {
    public final f6.MapDelegate a;

    public a_2(f6.MapDelegate delegate) {
        this.a = delegate;
    }

    // The UI settings.
    public r5.gc_2 b() {
        return new r5.gc_2(new f6.d_2());
    }

    // Moves the camera.
    public void a(p5.b_2 cameraUpdate) {
        try {
            a.D0(cameraUpdate);
        } catch (RemoteException e) {
            throw new m1.c_2(e);
        }
    }

    // Gesture listener.
    public interface a_3 {
    }

    // Listener of the user's location on the map.
    public interface b_2 {
    }

    // Info-window listener.
    public interface c_2 {
    }
}
