// Stand-in for remote config's fetch handler: there is no server, so a fetch gets what its store holds.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public final Executor executor = n6.TaskExecutors.MAIN_THREAD;
    public final ConfigStore store = new ConfigStore();
}
