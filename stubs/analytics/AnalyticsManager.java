// Stand-in for the analytics service's manager: keeps the events it is handed, in order.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsManager {
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final ConfigStore configStore = new ConfigStore(this);
    public final EventConverter converter = new EventConverter();
    /** Every event handed to handleEvent, in order. */
    public final List<Event> handled = new ArrayList<>();
    private final Logger logger = new Logger();
    private boolean prepared;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    public Logger logger() {
        return logger;
    }

    /** Readies the manager for the next handleEvent. */
    public void prepare() {
        prepared = true;
    }

    public void handleEvent(Event event, EventMeta meta) {
        if (!prepared) {
            throw new IllegalStateException("handleEvent before prepare");
        }
        prepared = false;
        handled.add(event);
    }

    public static final class Logger {
        public final Channel info = new Channel(Log.INFO);
        public final Channel debug = new Channel(Log.DEBUG);
        public final Channel error = new Channel(Log.ERROR);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "Analytics", message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            Log.println(priority, "Analytics", message + ": " + first + ", " + second);
        }
    }
}
