// Stand-in for the billing library's receiver helper (Android 13+): registers for broadcasts of this app only.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
