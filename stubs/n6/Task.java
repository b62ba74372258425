// Stand-in for the Tasks API's task: the members callers use; CompletableTask does the work.
package n6;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    // True once the task has completed with a result.
    public abstract boolean isSuccessful();

    // The result; throws when the task failed or has not completed.
    public abstract T getResult();

    public abstract Exception getException();

    // Adds a completion listener run on the main looper.
    public abstract Task<T> addCompletionListener(CompletionListener<T> listener);

    // Adds a failure listener run on the given executor.
    public abstract Task<T> addFailureListener(Executor executor, FailureListener listener);

    // Adds a success listener run on the given executor.
    public abstract Task<T> addSuccessListener(Executor executor, SuccessListener<? super T> listener);

    // Continues with the task the continuation returns, run on the given executor.
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);

    // Continues with the task the continuation makes of a successful result.
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation);
}
