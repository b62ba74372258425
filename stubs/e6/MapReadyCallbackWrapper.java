// Stand-in for the maps SDK's wrapper of a map-ready callback.
package e6;

public final class MapReadyCallbackWrapper {
    private final OnMapReadyCallback callback;

    public MapReadyCallbackWrapper(OnMapReadyCallback callback) {
        this.callback = callback;
    }

    public void onMapReady(GoogleMap map) {
        callback.onMapReady(map);
    }
}
