// Stand-in for the analytics service's config: holds the flag values a caller puts in.
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsConfig {
    private final Map<Flag<?>, Object> values = new HashMap<>();

    public <T> void put(Flag<T> flag, T value) {
        values.put(flag, value);
    }

    /** A flag nobody set is off; the package name is not used by this config. */
    public boolean isEnabled(String packageName, Flag<Boolean> flag) {
        return Boolean.TRUE.equals(values.get(flag));
    }
}
