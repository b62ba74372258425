// Stand-in for the analytics service's config store: a per-package rule cache a caller fills.
package analytics;

import java.util.HashMap;
import java.util.Map;

import rules.RuleEngine;

public final class ConfigStore {
    public final AnalyticsManager host;
    public final Map<String, RuleEngine> rulesCache = new HashMap<>();

    public ConfigStore(AnalyticsManager host) {
        this.host = host;
    }

    /** A package has a config once a rule has been put in the cache for it. */
    public boolean hasConfig(String packageName) {
        return rulesCache.containsKey(packageName);
    }
}
