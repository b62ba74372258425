// Stand-in for the maps SDK's map fragment lifecycle delegate: its map fragment delegate gives the map to ready-callbacks.
package e6;

import androidx.fragment.app.Fragment;

public final class MapFragmentLifecycleDelegate implements p5.LifecycleDelegate {
    public final Fragment fragment;
    public final f6.MapFragmentDelegate mapFragmentDelegate;

    public MapFragmentLifecycleDelegate(Fragment fragment, f6.MapFragmentDelegate delegate) {
        this.fragment = fragment;
        this.mapFragmentDelegate = delegate;
    }
}
