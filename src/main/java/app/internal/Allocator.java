package app.internal;

/** Makes instances of the types it is asked for. */
public abstract class Allocator {
    public abstract <T> T allocate(Class<T> type);
}
