// Stand-in for the billing library's log events: which operation succeeded or failed, and why.
package billinglogs;

import com.android.billingclient.api.c_2;

public final class BillingLogEvents {
    // operation: 4 acknowledge, 6 setup, 8 product details
    public final int operation;
    public final int reason;
    public final c_2 result;

    private BillingLogEvents(int operation, int reason, c_2 result) {
        this.operation = operation;
        this.reason = reason;
        this.result = result;
    }

    public static BillingLogEvents failure(int reason, int operation, c_2 result) {
        return new BillingLogEvents(operation, reason, result);
    }

    public static BillingLogEvents success(int operation) {
        return new BillingLogEvents(operation, 0, null);
    }

    @Override
    public String toString() {
        return result == null ? "Operation " + operation + " succeeded"
                : "Operation " + operation + " failed (reason " + reason + "): " + result;
    }
}
