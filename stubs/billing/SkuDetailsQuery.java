// Stand-in for the billing library's product-details request: the stand-in's service sells nothing, so no details come back.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import java.util.List;
import java.util.concurrent.Callable;

import billingutil.BillingLog;

import listeners.ProductDetailsListener;

public final class SkuDetailsQuery implements Callable<Void> {
    private final a_2 client;
    private final List<String> productIds;
    private final ProductDetailsListener listener;

    public SkuDetailsQuery(a_2 client, String skuType, List<String> productIds, ProductDetailsListener listener) {
        this.client = client;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingLog.warn("BillingClient", "No details for " + productIds);
        // Unlike the billing library, this stub asks the bound service nothing: the listener gets
        // a fixed result and a null list.
        client.h().post(() -> listener.onResult(client.g() ? d_2.i : d_2.h, null));
        return null;
    }
}
