// Stand-in for the maps SDK's deferred lifecycle helper: the delegate once made, and the ready-callbacks queued before.
package e6;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public p5.c_2 a;
    public final List<c_2> h = new ArrayList<>();
}
