// Stand-in for the billing library's acknowledge request: the stand-in's service holds no purchases, so it answers "not owned".
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import java.util.concurrent.Callable;

import billingutil.BillingLog;

import listeners.AcknowledgeListener;

public final class AcknowledgeCall implements Callable<Void> {
    private final a_2 client;
    private final AcknowledgeParams params;
    private final AcknowledgeListener listener;

    // the last argument picks the request kind in the library; acknowledge is the only one here
    public AcknowledgeCall(a_2 client, AcknowledgeParams params, AcknowledgeListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingLog.warn("BillingClient", "No purchase with token " + params.purchaseToken);
        client.h().post(() -> listener.onResult(client.g() ? d_2.j : d_2.h));
        return null;
    }
}
