// Stand-in for play services' listener holder: a listener, the looper it runs on and its key.
package h5;

import android.os.Looper;

public final class h_2 {
    public final Looper a;
    public final Object b;
    public final a_2 c;

    public h_2(Looper looper, Object listener, String type) {
        this.a = looper;
        this.b = listener;
        this.c = new a_2(listener, type);
    }

    // The listener key: the listener and its type name.
    public static final class a_2 {
        public final Object listener;
        public final String type;

        a_2(Object listener, String type) {
            this.listener = listener;
            this.type = type;
        }
    }
}
