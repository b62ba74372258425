package app.alloc;

/** Marks the app's shared helpers that hand out review and allocation interfaces. */
public interface ReviewInterface {
}
