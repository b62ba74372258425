// Stand-in for play services' callback handler: message 1 hands a result to its callback.
package h5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

public final class j2_2 extends Handler {
    public j2_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            Pair<?, ?> pair = (Pair<?, ?>) message.obj;
            ((g5.g_2) pair.first).a((g5.f_2) pair.second);
        }
    }
}
