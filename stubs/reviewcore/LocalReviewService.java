// Stand-in for the store's in-app review service: an in-process binder that answers each request through its callback.
package reviewcore;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class LocalReviewService extends Binder implements ReviewService {
    public LocalReviewService() {
        attachInterface(this, ReviewConstants.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** No store here shows a review flow: the reply names the package the flow was asked for. */
    @Override
    public void requestInAppReview(String packageName, Bundle extras, ReviewCallback callback) throws RemoteException {
        Bundle info = new Bundle();
        info.putString("package_name", packageName);
        callback.onReviewInfo(info);
    }
}
