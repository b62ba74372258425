// Stand-in for play services' result callback of a pending call.
package g5;

public interface g_2 {
    void a(f_2 result);
}
