// Stand-in for the maps SDK's wrapper of a listener of the user's location on the map.
package e6;

public final class j_2 {
    public final a_2.b_2 a;

    public j_2(a_2.b_2 listener) {
        this.a = listener;
    }
}
