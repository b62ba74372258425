// Stand-in for the ads SDK's client factory.
package r5;

public final class AdClientFactory {
}
