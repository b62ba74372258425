// Stand-in for remote config's last fetch step: the fetch's own result is empty.
package v9;

public final class ConfigFetchEndStep implements n6.SuccessContinuation<Object, Void> {
    @Override
    public n6.Task<Void> then(Object fetched) {
        n6.TaskCompletionSource<Void> done = new n6.TaskCompletionSource<>();
        done.setResult(null);
        return done.task;
    }
}
