// Stand-in for the ads SDK's request parcel.
package r5;

import android.content.Context;

public final class AdRequestParcel {
    public final NativeAdRequest request;

    private AdRequestParcel(NativeAdRequest request) {
        this.request = request;
    }

    /**
     * Ignores the context and keeps the request as one object, where the ads SDK copies the
     * request's fields into the parcel.
     */
    public static AdRequestParcel create(Context context, NativeAdRequest request) {
        return new AdRequestParcel(request);
    }
}
