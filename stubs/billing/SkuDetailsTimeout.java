// Stand-in for the billing library's product-details timeout: reports the timeout to the listener.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import billinglogs.BillingLogEvents;

import listeners.ProductDetailsListener;

public final class SkuDetailsTimeout implements Runnable {
    private final a_2 client;
    private final ProductDetailsListener listener;

    public SkuDetailsTimeout(a_2 client, int kind, ProductDetailsListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f.logFailure(BillingLogEvents.failure(24, 8, d_2.e));
        listener.onResult(d_2.e, null);
    }
}
