// Stand-in for play services' location-settings check call: answers with the settings result for the request.
package r5;

import com.google.android.gms.common.api.b_2;

public final class ac1 implements h5.RemoteCall {
    public final d6.e_2 a;

    public ac1(d6.e_2 request) {
        this.a = request;
    }

    @Override
    public void a(b_2<?> client, n6.TaskCompletionSource source) {
        source.setResult(a.a(client.context));
    }
}
