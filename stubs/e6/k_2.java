// Stand-in for the maps SDK's wrapper of a gesture listener.
package e6;

public final class k_2 {
    public final a_2.a_3 a;

    public k_2(a_2.a_3 listener) {
        this.a = listener;
    }
}
