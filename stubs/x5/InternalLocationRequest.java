// Stand-in for play services' internal location request: the public request plus client details, unused on this device.
package x5;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class InternalLocationRequest {
    public static final List<Object> NO_CLIENTS = Collections.emptyList();

    public final LocationRequest request;

    public InternalLocationRequest(LocationRequest request, List<Object> clients, String tag, boolean hideFromAppOps, boolean forceCoarse,
            boolean exemptFromBackgroundThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation,
            String contextAttributionTag, long maxUpdateAge) {
        this.request = request;
    }
}
