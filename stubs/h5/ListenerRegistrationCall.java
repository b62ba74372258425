// Stand-in for play services' listener-registration call: runs the register call and completes its task source.
package h5;

import com.google.android.gms.common.api.ApiClientBase;

public final class ListenerRegistrationCall {
    private final RegistrationMethods methods;
    private final n6.TaskCompletionSource<Void> source;

    public ListenerRegistrationCall(RegistrationMethods methods, n6.TaskCompletionSource<Void> source) {
        this.methods = methods;
        this.source = source;
    }

    public void run(ApiClientBase<?> client) {
        try {
            methods.register.builder.registerCall.execute(client, source);
        } catch (Exception e) {
            source.task.setException(e);
        }
    }
}
