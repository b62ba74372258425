// Stand-in for play services' pair of register and unregister methods.
package h5;

public final class n1_2 {
    public final p1_2 a;
    public final q1_2 b;

    public n1_2(p1_2 register, q1_2 unregister) {
        this.a = register;
        this.b = unregister;
    }
}
