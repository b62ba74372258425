// Stand-in for the maps SDK's map fragment lifecycle delegate: b gives the map to ready-callbacks.
package e6;

import androidx.fragment.app.Fragment;

public final class h_2 implements p5.c_2 {
    public final Fragment a;
    public final f6.MapFragmentDelegate b;

    public h_2(Fragment fragment, f6.MapFragmentDelegate delegate) {
        this.a = fragment;
        this.b = delegate;
    }
}
