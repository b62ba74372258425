// Stand-in for the maps SDK's deferred lifecycle helper: the delegate once made, and the ready-callbacks queued before.
package e6;

import java.util.ArrayList;
import java.util.List;

public final class DeferredLifecycleHelper {
    public p5.LifecycleDelegate delegate;
    public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
}
