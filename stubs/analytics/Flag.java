// Stand-in for the analytics service's feature flag: a named key into AnalyticsConfig.
package analytics;

public final class Flag<T> {
    public final String name;

    public Flag(String name) {
        this.name = name;
    }
}
