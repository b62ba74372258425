// Stand-in for the analytics service's converter between events and the rule engine's events.
package analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import names.EventNames;
import rules.RuleEvent;

public final class EventConverter {
    /** Flattens a bundle into a map; nested bundles become maps when {@code nested}, else are left out. */
    public HashMap<String, Object> bundleToMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                if (nested) {
                    map.put(key, bundleToMap((Bundle) value, true));
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** Builds an app event from a rule event, turning a rule-facing name back into its internal one. */
    public Event fromRuleEvent(RuleEvent ruleEvent) {
        String internal = com.onesignal.NameLookupAndFailureLogger.mapName(ruleEvent.name, EventNames.targetNames, EventNames.sourceNames);
        String name = internal != null ? internal : ruleEvent.name;
        return new Event(name, new EventParams(toBundle(ruleEvent.params)), "app", ruleEvent.timestamp);
    }

    @SuppressWarnings("unchecked")
    private static Bundle toBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                bundle.putString(e.getKey(), (String) v);
            } else if (v instanceof Double || v instanceof Float) {
                bundle.putDouble(e.getKey(), ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                bundle.putLong(e.getKey(), ((Number) v).longValue());
            } else if (v instanceof Map) {
                bundle.putBundle(e.getKey(), toBundle((Map<String, Object>) v));
            }
        }
        return bundle;
    }
}
