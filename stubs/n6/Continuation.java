// Stand-in for the Tasks API's continuation: turns a completed task into the next task.
package n6;

public interface Continuation<T, R> {
    R a(i_2<T> task) throws Exception;
}
