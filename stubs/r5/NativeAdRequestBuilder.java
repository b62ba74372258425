// Stand-in for the ads SDK's request builder: the test devices it names.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdRequestBuilder {
    final List<String> testDevices = new ArrayList<>();

    public void addTestDevice(String testDeviceId) {
        testDevices.add(testDeviceId);
    }
}
