// Stand-in for remote config's fetch step: with no server to ask, the fetch yields the stored values.
package v9;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Map;

public final class g_2 implements n6.Continuation<Map<String, String>, n6.i_2<Map<String, String>>> {
    public g_2(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public n6.i_2<Map<String, String>> a(n6.i_2<Map<String, String>> stored) {
        return stored;
    }
}
