// Stand-in for the maps SDK's UI settings delegate: the map controls that MapActivity turns on; no renderer draws them.
package f6;

import android.os.RemoteException;

public final class UiSettingsDelegate {
    public void j3() throws RemoteException {
    }

    public void u2() throws RemoteException {
    }

    public void g4() throws RemoteException {
    }

    public void S3() throws RemoteException {
    }

    public void W0() throws RemoteException {
    }
}
