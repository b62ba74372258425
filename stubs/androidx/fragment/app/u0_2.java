// Stand-in for an R8-merged helper that sizes a StringBuilder.
package androidx.fragment.app;

public final class u0_2 {
    /** The capacity for s plus n more characters. */
    public static int d(String s, int n) {
        return s.length() + n;
    }
}
