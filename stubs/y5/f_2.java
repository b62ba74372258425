// Stand-in for the maps SDK's bitmap descriptor factory: wraps the bitmap as it is.
package y5;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class f_2 {
    public p5.b_2 F1(Bitmap bitmap) throws RemoteException {
        return new p5.b_2(bitmap);
    }
}
