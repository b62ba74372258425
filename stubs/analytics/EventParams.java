// Stand-in for the analytics service's event parameters: a wrapped Bundle.
package analytics;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }
}
