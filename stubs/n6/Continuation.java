// Stand-in for the Tasks API's continuation: turns a completed task into the next task.
package n6;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
