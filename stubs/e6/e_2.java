// Stand-in for the maps SDK's wrapper of an info-window listener.
package e6;

public final class e_2 {
    public final a_2.c_2 a;

    public e_2(a_2.c_2 listener) {
        this.a = listener;
    }
}
