// Stand-in for the Tasks API's static helpers.
package n6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    // A task completed by the callable, run on the executor.
    public static <T> i_2<T> c(Callable<T> callable, Executor executor) {
        z_2<T> task = new z_2<>();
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
