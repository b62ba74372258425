// Stand-in for play services' queued API call: the call, the manager's sign-in count and the client.
package h5;

import com.google.android.gms.common.api.b_2;

public final class m1_2 {
    public final a2_2 a;
    public final int b;
    public final b_2<?> c;

    public m1_2(a2_2 call, int signInCount, b_2<?> client) {
        this.a = call;
        this.b = signInCount;
        this.c = client;
    }
}
