// Stand-in for the Tasks API's task: completes once and runs each listener on its executor.
package n6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class z_2<T> extends i_2<T> {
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
    private void follow(i_2<T> source) {
        if (source.m()) {
            setResult(source.i());
        } else {
            setException(source.getException());
        }
    }

    @Override
    public synchronized boolean m() {
        return complete && exception == null;
    }

    @Override
    public synchronized T i() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public i_2<T> b(d_2<T> listener) {
        whenComplete(k_2.a, () -> listener.b(this));
        return this;
    }

    @Override
    public i_2<T> c(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (!m()) {
                listener.a(getException());
            }
        });
        return this;
    }

    @Override
    public i_2<T> d(Executor executor, f_2<? super T> listener) {
        whenComplete(executor, () -> {
            if (m()) {
                listener.b(result);
            }
        });
        return this;
    }

    @Override
    public <R> i_2<R> g(Executor executor, Continuation<T, i_2<R>> continuation) {
        z_2<R> next = new z_2<>();
        whenComplete(executor, () -> {
            try {
                continuation.a(this).b(next::follow);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public <R> i_2<R> o(SuccessContinuation<? super T, R> continuation) {
        return g(k_2.a, task -> {
            if (!task.m()) {
                throw task.getException();
            }
            return continuation.a(task.i());
        });
    }
}
