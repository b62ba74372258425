// Stand-in for the play-services runtime wrapper of a RemoteException.
package m1;

import android.os.RemoteException;

public final class c_2 extends RuntimeException {
    public c_2(RemoteException cause) {
        super(cause);
    }
}
