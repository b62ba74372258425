// Stand-in for the Tasks API's task completion source.
package n6;

public final class j_2<T> {
    public final z_2<T> a = new z_2<>();

    // Completes the task with the result.
    public void d(T result) {
        a.setResult(result);
    }
}
