// Stand-in for the maps SDK's wrapper of a gesture listener.
package e6;

public final class GestureListenerWrapper {
    public final GoogleMap.GestureListener listener;

    public GestureListenerWrapper(GoogleMap.GestureListener listener) {
        this.listener = listener;
    }
}
