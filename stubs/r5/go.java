// Stand-in for the ads SDK's creator of native ad loader builders.
package r5;

import android.content.Context;

public final class go {
    public go(ko clientFactory, Context context, String adUnitId, n10 adapterCreator) {
    }

    public dp d(Context context, boolean fromRemote) {
        return new dp();
    }
}
