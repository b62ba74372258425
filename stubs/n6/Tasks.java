// Stand-in for the Tasks API's static helpers.
package n6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    // A task completed by the callable, run on the executor.
    public static <T> Task<T> call(Callable<T> callable, Executor executor) {
        CompletableTask<T> task = new CompletableTask<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
