// Stand-in for remote config's store of fetched values (a test may put values in; nothing else does).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map<String, String> values = new HashMap<>();

    // A completed task holding a copy of the stored values.
    public synchronized n6.i_2<Map<String, String>> b() {
        n6.j_2<Map<String, String>> read = new n6.j_2<>();
        read.d(new HashMap<>(values));
        return read.a;
    }
}
