// Stand-in for the Tasks API's task: completes once and runs each listener on its executor.
package n6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CompletableTask<T> extends Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(T value, Exception failure) {
        List<Runnable> ready;
        synchronized (this) {
            if (complete) {
                // The Tasks API throws DuplicateTaskCompletionException here, a subclass of
                // IllegalStateException; this stub throws the base type, so code catching the
                // subclass will not catch it.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }

    // Hands the action to the executor once the task completes, at once if it already has.
    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    // Completes this task as the given one did.
    private void follow(Task<T> source) {
        if (source.isSuccessful()) {
            setResult(source.getResult());
        } else {
            setException(source.getException());
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // This stub wraps the failure in a plain RuntimeException, while the Tasks API throws
            // RuntimeExecutionException, a subclass of it. Catching that subclass misses the error
            // here.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task<T> addCompletionListener(CompletionListener<T> listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<T> addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    @Override
    public Task<T> addSuccessListener(Executor executor, SuccessListener<? super T> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        CompletableTask<R> next = new CompletableTask<>();
        whenComplete(executor, () -> {
            try {
                continuation.then(this).addCompletionListener(next::follow);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return continuation.then(task.getResult());
        });
    }
}
