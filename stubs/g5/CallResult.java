// Stand-in for play services' result of a pending call.
package g5;

public interface CallResult {
}
