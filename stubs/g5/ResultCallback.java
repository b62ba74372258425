// Stand-in for play services' result callback of a pending call.
package g5;

public interface ResultCallback {
    void onResult(CallResult result);
}
