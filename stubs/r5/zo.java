// Stand-in for the ads SDK's ad loader service.
package r5;

import android.os.RemoteException;

public interface zo {
    // Loads an ad for the request.
    void k0(df0 request) throws RemoteException;
}
