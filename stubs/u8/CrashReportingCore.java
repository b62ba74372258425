// Stand-in for crash reporting's core: holds the data-collection switch.
package u8;

import h8.FirebaseApp;

public final class CrashReportingCore {
    public final DataCollectionSwitch dataCollection;

    public CrashReportingCore(FirebaseApp app) {
        dataCollection = new DataCollectionSwitch(app);
    }
}
