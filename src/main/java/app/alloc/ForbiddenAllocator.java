package app.alloc;

import app.internal.Allocator;

/**
 * An allocator that forbids all allocations, throwing {@link UnsupportedOperationException}
 * whenever an attempt is made to allocate an object.
 */
public final class ForbiddenAllocator extends Allocator {

  @Override
  public <T> T allocate(Class<T> type) {
    // Every call fails, and the message names the requested type, even when it is null.
    throw new UnsupportedOperationException("Cannot allocate " + type);
  }
}
