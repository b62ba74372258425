package app.id3;

import analytics.Flag;

/**
 * Shared constants of the app's background tasks.
 */
public final class TaskConstants {
    /** Turns on event rule processing in EventDispatchTask's event mode. */
    public static final Flag<Boolean> eesEnabled = new Flag<>("ees_enabled");
}
