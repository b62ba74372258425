// Stand-in for crash reporting's core: holds the data-collection switch.
package u8;

import h8.e_2;

public final class x_2 {
    public final c0_2 b;

    public x_2(e_2 app) {
        b = new c0_2(app);
    }
}
