// Stand-in for the analytics service's per-app metadata that travels with an event.
package analytics;

public final class EventMeta {
    public final String appId;
    public final String packageName;

    public EventMeta(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }
}
