package app.id3;

/** Marks the app's shared helpers that background tasks are handed. */
public interface TaskListener {
}
