// Stand-in for the maps SDK's bitmap descriptor factory: wraps the bitmap as it is.
package y5;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class BitmapDescriptorFactory {
    public p5.ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        return new p5.ObjectWrapper(bitmap);
    }
}
