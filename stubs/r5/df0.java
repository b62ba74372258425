// Stand-in for the ads SDK's request parcel.
package r5;

import android.content.Context;

public final class df0 {
    public final yq request;

    private df0(yq request) {
        this.request = request;
    }

    public static df0 e(Context context, yq request) {
        return new df0(request);
    }
}
