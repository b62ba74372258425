// Stand-in for play services' connection result, handed to connection-failure listeners.
package f5;

public final class ConnectionResult {
}
