// Stand-in for the analytics service's rule engine event: name, timestamp and flat params.
package rules;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class RuleEvent {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public RuleEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    RuleEvent copy() {
        return new RuleEvent(name, timestamp, new HashMap<>(params));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RuleEvent)) {
            return false;
        }
        RuleEvent other = (RuleEvent) o;
        return name.equals(other.name) && timestamp == other.timestamp && params.equals(other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, timestamp, params);
    }
}
