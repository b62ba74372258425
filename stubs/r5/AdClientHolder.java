// Stand-in for the ads SDK's client holder.
package r5;

public final class AdClientHolder {
    public static final AdClientHolder INSTANCE = new AdClientHolder();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
