/*
 * Holds one Executor, fixed at construction, for callers to read.
 */
package app.consent;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
