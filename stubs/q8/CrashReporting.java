// Stand-in for Firebase crash reporting: holds its core.
package q8;

import h8.FirebaseApp;

import u8.CrashReportingCore;

public final class CrashReporting {
    public final CrashReportingCore core;

    public CrashReporting(FirebaseApp app) {
        core = new CrashReportingCore(app);
    }
}
