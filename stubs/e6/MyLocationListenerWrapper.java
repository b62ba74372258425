// Stand-in for the maps SDK's wrapper of a listener of the user's location on the map.
package e6;

public final class MyLocationListenerWrapper {
    public final GoogleMap.MyLocationListener listener;

    public MyLocationListenerWrapper(GoogleMap.MyLocationListener listener) {
        this.listener = listener;
    }
}
