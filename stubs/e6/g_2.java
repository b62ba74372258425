// Stand-in for the maps SDK's wrapper of a map-ready callback.
package e6;

public final class g_2 {
    private final c_2 callback;

    public g_2(c_2 callback) {
        this.callback = callback;
    }

    public void a(a_2 map) {
        callback.a(map);
    }
}
