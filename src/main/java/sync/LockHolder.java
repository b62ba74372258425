package sync;

/** An object whose monitor its holders synchronize on. */
public final class LockHolder {
}
