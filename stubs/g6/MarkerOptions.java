// Stand-in for the maps SDK's marker options: position, title, snippet and icon.
package g6;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public r5.BitmapDescriptor icon;
}
