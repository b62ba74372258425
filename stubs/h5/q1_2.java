// Stand-in for play services' unregister-listener method: the builder's unregister call for a listener key.
package h5;

public final class q1_2 {
    public final m_2 a;
    public final h_2.a_2 b;

    public q1_2(m_2 builder, h_2.a_2 key) {
        this.a = builder;
        this.b = key;
    }
}
