// Stand-in for play services' listener holder: a listener, the looper it runs on and its key.
package h5;

import android.os.Looper;

public final class ListenerHolder {
    public final Looper looper;
    public final Object listener;
    public final ListenerKey key;

    public ListenerHolder(Looper looper, Object listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.key = new ListenerKey(listener, type);
    }

    // The listener key: the listener and its type name.
    public static final class ListenerKey {
        public final Object listener;
        public final String type;

        ListenerKey(Object listener, String type) {
            this.listener = listener;
            this.type = type;
        }
    }
}
