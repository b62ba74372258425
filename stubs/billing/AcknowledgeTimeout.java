// Stand-in for the billing library's acknowledge timeout: reports the timeout to the listener.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import billinglogs.BillingLogEvents;

import listeners.AcknowledgeListener;

public final class AcknowledgeTimeout implements Runnable {
    private final a_2 client;
    private final AcknowledgeListener listener;

    public AcknowledgeTimeout(a_2 client, AcknowledgeListener listener, AcknowledgeParams params, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f.logFailure(BillingLogEvents.failure(24, 4, d_2.e));
        listener.onResult(d_2.e);
    }
}
