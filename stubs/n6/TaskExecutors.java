// Stand-in for the Tasks API's executors.
package n6;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
