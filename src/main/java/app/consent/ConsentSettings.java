package app.consent;

/**
 * The settings a consent host is built with; the host reads none yet.
 */
public final class ConsentSettings {
}
