// Stand-in for play services' register-listener method: the builder's register call for a listener.
package h5;

public final class p1_2 {
    public final m_2 a;
    public final h_2 b;
    public final int c;

    public p1_2(m_2 builder, h_2 holder, int methodKey) {
        this.a = builder;
        this.b = holder;
        this.c = methodKey;
    }
}
