// Stand-in for play services' fused location client: answers from this device's LocationManager.
package d6;

import android.content.Context;
import android.location.LocationListener;

import java.util.HashMap;
import java.util.Map;

public final class a_2 extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3> {
    // The LocationManager listener registered for each listener key.
    final Map<Object, LocationListener> listeners = new HashMap<>();

    public a_2(Context context) {
        super(context, d_2.a);
    }
}
