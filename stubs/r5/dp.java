// Stand-in for the ads SDK's native ad loader builder.
package r5;

import android.os.RemoteException;

public final class dp {
    public h40 listener;

    // Adds the native ad listener.
    public void N0(h40 listener) throws RemoteException {
        this.listener = listener;
    }

    // Builds the loader.
    public zo d() throws RemoteException {
        return new kr(new lr());
    }
}
