// Stand-in for the billing library's acknowledge-purchase parameters.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
