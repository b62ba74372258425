// Stand-in for the Tasks API's completion listener.
package n6;

public interface d_2<T> {
    void b(i_2<T> task);
}
