package task;

/** The outcome of a finished task: successful unless it holds an exception. */
public final class TaskResult {
    private final Exception exception;

    public TaskResult(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
