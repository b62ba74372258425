// Stand-in for the Tasks API's task: the members callers use; z_2 does the work.
package n6;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    // True once the task has completed with a result.
    public abstract boolean m();

    // The result; throws when the task failed or has not completed.
    public abstract T i();

    public abstract Exception getException();

    // Adds a completion listener run on the main looper.
    public abstract i_2<T> b(d_2<T> listener);

    // Adds a failure listener run on the given executor.
    public abstract i_2<T> c(Executor executor, FailureListener listener);

    // Adds a success listener run on the given executor.
    public abstract i_2<T> d(Executor executor, f_2<? super T> listener);

    // Continues with the task the continuation returns, run on the given executor.
    public abstract <R> i_2<R> g(Executor executor, Continuation<T, i_2<R>> continuation);

    // Continues with the task the continuation makes of a successful result.
    public abstract <R> i_2<R> o(SuccessContinuation<? super T, R> continuation);
}
