// Stand-in for play services' location-settings call: checks the request against this device's settings.
package x5;

import android.content.Context;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class x_2 extends BasePendingResult<d6.f_2> {
    private final d6.e_2 request;

    public x_2(h5.n0_2 client, d6.e_2 request) {
        this.request = request;
    }

    public void a(Context context) {
        setResult(request.a(context));
    }
}
