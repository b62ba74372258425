// Stand-in for the ads SDK's built request.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdRequest {
    public final List<String> testDevices;

    public NativeAdRequest(NativeAdRequestBuilder builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }
}
