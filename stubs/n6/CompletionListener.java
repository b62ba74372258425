// Stand-in for the Tasks API's completion listener.
package n6;

public interface CompletionListener<T> {
    void onComplete(Task<T> task);
}
