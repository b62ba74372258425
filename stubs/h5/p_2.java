// Stand-in for play services' task API call: a remote call and its method key.
package h5;

public final class p_2<T> {
    public final RemoteCall a;
    public final int d;

    p_2(RemoteCall call, int methodKey) {
        this.a = call;
        this.d = methodKey;
    }

    // The builder.
    public static final class a_2<T> {
        public RemoteCall a;
        public int d;

        public p_2<T> a() {
            i5.o.k("execute parameter required", a != null);
            return new p_2<>(a, d);
        }
    }
}
