// Stand-in for remote config's settings update: applies the settings to the config.
package u9;

import java.util.concurrent.Callable;

public final class ConfigSettingsUpdate implements Callable<Void> {
    public final RemoteConfig config;
    public final RemoteConfigSettings settings;

    public ConfigSettingsUpdate(RemoteConfig config, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
