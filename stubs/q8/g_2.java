// Stand-in for Firebase crash reporting: holds its core.
package q8;

import h8.e_2;

import u8.x_2;

public final class g_2 {
    public final x_2 a;

    public g_2(e_2 app) {
        a = new x_2(app);
    }
}
