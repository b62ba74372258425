// Stand-in for remote config's store of fetched values (a test may put values in; nothing else does).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map<String, String> values = new HashMap<>();

    // A completed task holding a copy of the stored values.
    public synchronized n6.Task<Map<String, String>> get() {
        n6.TaskCompletionSource<Map<String, String>> read = new n6.TaskCompletionSource<>();
        read.setResult(new HashMap<>(values));
        return read.task;
    }
}
