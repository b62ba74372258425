// Stand-in for remote config's settings.
package u9;

public final class h_2 {
    // Minimum fetch interval in seconds.
    public final long a;

    public h_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public long a;
    }
}
