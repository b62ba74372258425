// Stand-in for the Tasks API's executors.
package n6;

public final class k_2 {
    public static final y_2 a = new y_2();
}
