// Stand-in for the Tasks API's success listener.
package n6;

public interface f_2<T> {
    void b(T result);
}
