// Stand-in for the maps SDK's wrapper of an info-window listener.
package e6;

public final class InfoWindowListenerWrapper {
    public final GoogleMap.InfoWindowListener listener;

    public InfoWindowListenerWrapper(GoogleMap.InfoWindowListener listener) {
        this.listener = listener;
    }
}
