package receiver;

import android.content.BroadcastReceiver;

/**
 * Base class of the app's network broadcast receivers.
 */
public abstract class NetworkReceiverBase extends BroadcastReceiver {
}
