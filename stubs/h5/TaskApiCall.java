// Stand-in for play services' task API call: a remote call and its method key.
package h5;

public final class TaskApiCall<T> {
    public final RemoteCall call;
    public final int methodKey;

    TaskApiCall(RemoteCall call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    // The builder.
    public static final class Builder<T> {
        public RemoteCall call;
        public int methodKey;

        public TaskApiCall<T> build() {
            i5.Preconditions.checkState("execute parameter required", call != null);
            return new TaskApiCall<>(call, methodKey);
        }
    }
}
