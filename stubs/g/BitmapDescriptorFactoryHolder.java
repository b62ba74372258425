// Stand-in for the maps SDK's holder of the bitmap descriptor factory; SupportMapFragment sets it when a map is made.
package g;

public final class BitmapDescriptorFactoryHolder {
    public static y5.BitmapDescriptorFactory factory;
}
