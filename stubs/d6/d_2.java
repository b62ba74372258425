// Stand-in for play services' location services entry: the API descriptor and the settings API.
package d6;

import com.google.android.gms.common.api.a_2;

public final class d_2 {
    public static final a_2<a_2.c_2.c_3> a = new a_2<>("LocationServices.API");
    // The settings API; its one call (the settings check) is made through x5.x_2.
    public static final d_2 c = new d_2();
}
