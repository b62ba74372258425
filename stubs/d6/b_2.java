// Stand-in for play services' location callback.
package d6;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public abstract void a(LocationResult result);
}
