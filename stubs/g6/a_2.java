// Stand-in for the maps SDK's marker options: position, title, snippet and icon.
package g6;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    public LatLng q;
    public String r;
    public String s;
    public r5.g61 t;
}
