// Stand-in for the review service's client proxy: forwards each request over the service's binder.
package reviewcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceStub implements ReviewService {
    private final IBinder remote;

    public ReviewServiceStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void requestInAppReview(String packageName, Bundle extras, ReviewCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ReviewConstants.DESCRIPTOR);
            data.writeString(packageName);
            data.writeBundle(extras);
            data.writeStrongBinder(callback);
            remote.transact(ReviewConstants.value, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
