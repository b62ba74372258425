// Stand-in for the Tasks API's success listener.
package n6;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
