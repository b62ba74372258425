// Stand-in for the play-services runtime wrapper of a RemoteException.
package m1;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
