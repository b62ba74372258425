// Stand-in for remote config's settings.
package u9;

public final class RemoteConfigSettings {
    // Minimum fetch interval in seconds.
    public final long minimumFetchIntervalSeconds;

    public RemoteConfigSettings(Builder builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalSeconds;
    }
}
