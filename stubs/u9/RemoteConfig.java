// Stand-in for Firebase remote config: no server; fetch-and-activate activates the values its fetch store holds.
package u9;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfig {
    public final Executor executor = n6.TaskExecutors.MAIN_THREAD;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public RemoteConfigSettings settings = new RemoteConfigSettings(new RemoteConfigSettings.Builder());
    private final Map<String, String> activated = new HashMap<>();

    // Fetches, then activates the fetched values; the result says whether that changed them.
    public n6.Task<Boolean> fetchAndActivate() {
        return fetchHandler.store.get().continueWithTask(fetchHandler.executor, new v9.ConfigFetchStep(fetchHandler, settings.minimumFetchIntervalSeconds)).onSuccessTask(fetched -> {
            n6.TaskCompletionSource<Boolean> activation = new n6.TaskCompletionSource<>();
            boolean changed = !activated.equals(fetched);
            activated.clear();
            activated.putAll(fetched);
            activation.setResult(changed);
            return activation.task;
        });
    }

    // The activated value of the key, or "" when it has none.
    public String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }
}
