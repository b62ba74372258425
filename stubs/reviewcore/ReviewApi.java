// Stand-in for the review library's API that ReviewSupport serves: shared object, service interface, cache.
package reviewcore;

import android.os.IBinder;

public interface ReviewApi {
    Object getSharedObject();

    /** The review service behind binder, or null without one. */
    Object asInterface(IBinder binder);

    Object newCache();
}
