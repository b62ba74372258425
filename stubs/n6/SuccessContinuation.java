// Stand-in for the Tasks API's success continuation: turns a task's result into the next task.
package n6;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
