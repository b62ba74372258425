// Stand-in for the analytics service's event entry point: hands events to its manager.
package analytics;

public final class EventService {
    public final AnalyticsManager manager;

    public EventService(AnalyticsManager manager) {
        this.manager = manager;
    }
}
