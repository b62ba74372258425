// Stand-in for remote config's fetch handler: there is no server, so a fetch gets what its store holds.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor c = n6.k_2.a;
    public final ConfigStore e = new ConfigStore();
}
