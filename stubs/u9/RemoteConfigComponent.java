// Stand-in for the remote config component: hands out the one default remote config.
package u9;

public final class RemoteConfigComponent {
    private RemoteConfig config;

    public synchronized RemoteConfig getDefaultConfig() {
        if (config == null) {
            config = new RemoteConfig();
        }
        return config;
    }
}
