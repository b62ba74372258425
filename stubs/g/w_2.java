// Stand-in for the maps SDK's holder of the bitmap descriptor factory; SupportMapFragment sets it when a map is made.
package g;

public final class w_2 {
    public static y5.f_2 r;
}
