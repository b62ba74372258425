// Stand-in for play services' location settings client.
package d6;

import android.content.Context;

public final class h_2 extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3> {
    public h_2(Context context) {
        super(context, d_2.a);
    }
}
