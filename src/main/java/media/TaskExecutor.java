package media;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Runs tasks, now or later, on a fixed number of threads made as tasks arrive. */
public final class TaskExecutor extends ScheduledThreadPoolExecutor {
    public TaskExecutor(int threads) {
        super(threads);
    }
}
