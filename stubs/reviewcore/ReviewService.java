// Stand-in for the store's in-app review service interface: a request answered through a callback.
package reviewcore;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
    void requestInAppReview(String packageName, Bundle extras, ReviewCallback callback) throws RemoteException;
}
