// Stand-in for the ads SDK's ad loader service.
package r5;

import android.os.RemoteException;

public interface AdLoaderService {
    // Loads an ad for the request.
    void loadAd(AdRequestParcel request) throws RemoteException;
}
