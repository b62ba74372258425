// Stand-in for the Tasks API's task completion source.
package n6;

public final class TaskCompletionSource<T> {
    public final CompletableTask<T> task = new CompletableTask<>();

    // Completes the task with the result.
    public void setResult(T result) {
        task.setResult(result);
    }
}
