// Stand-in for remote config's fetch step: with no server to ask, the fetch yields the stored values.
package v9;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class ConfigFetchStep implements n6.Continuation<Map<String, String>, n6.Task<Map<String, String>>> {
    public ConfigFetchStep(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public n6.Task<Map<String, String>> then(n6.Task<Map<String, String>> stored) {
        return stored;
    }
}
