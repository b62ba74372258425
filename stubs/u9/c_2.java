// Stand-in for Firebase remote config: no server; fetch-and-activate activates the values its fetch store holds.
package u9;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor b = n6.k_2.a;
    public final a_2 e = new a_2();
    public h_2 settings = new h_2(new h_2.a_2());
    private final Map<String, String> activated = new HashMap<>();

    // Fetches, then activates the fetched values; the result says whether that changed them.
    public n6.i_2<Boolean> a() {
        return e.e.b().g(e.c, new v9.g_2(e, settings.a)).o(fetched -> {
            n6.j_2<Boolean> activation = new n6.j_2<>();
            boolean changed = !activated.equals(fetched);
            activated.clear();
            activated.putAll(fetched);
            activation.d(changed);
            return activation.a;
        });
    }

    // The activated value of the key, or "" when it has none.
    public String b(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }
}
