// Stand-in for play services' callback handler: message 1 hands a result to its callback.
package h5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

public final class ResultCallbackHandler extends Handler {
    public ResultCallbackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            Pair<?, ?> pair = (Pair<?, ?>) message.obj;
            ((g5.ResultCallback) pair.first).onResult((g5.CallResult) pair.second);
        }
    }
}
