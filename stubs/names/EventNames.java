// Stand-in for the analytics service's event name tables: internal names and the names rules see.
package names;

public final class EventNames {
    /** Internal event names; targetNames holds the rule-facing name at the same index. */
    public static final String[] sourceNames = {"_cmp", "_cmpx"};
    public static final String[] targetNames = {"campaign_details", "campaign_details_filtered"};
}
