// Stand-in for play services' listener-registration call: runs the register call and completes its task source.
package h5;

import com.google.android.gms.common.api.b_2;

public final class a2_2 {
    private final n1_2 methods;
    private final n6.TaskCompletionSource<Void> source;

    public a2_2(n1_2 methods, n6.TaskCompletionSource<Void> source) {
        this.methods = methods;
        this.source = source;
    }

    public void a(b_2<?> client) {
        try {
            methods.a.a.a.a(client, source);
        } catch (Exception e) {
            source.task.setException(e);
        }
    }
}
