package app.consent;

/**
 * Supplies one part of a consent host; ClientFactory asks it again for every host it builds.
 */
public interface Supplier {
    Object get();
}
