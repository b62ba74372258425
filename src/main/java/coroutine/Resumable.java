package coroutine;

/** A suspended computation that can be resumed. */
public interface Resumable {
}
