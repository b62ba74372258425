// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package r5;

public final class h40 {
    public final z4.b_2.c_2 listener;

    public h40(z4.b_2.c_2 listener) {
        this.listener = listener;
    }
}
