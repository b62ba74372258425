// Stand-in for the maps SDK's map-ready callback.
package e6;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
