// Stand-in for the ads SDK's built request.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class yq {
    public final List<String> testDevices;

    public yq(xq builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }
}
