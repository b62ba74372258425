package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The app's shared config: {@code supplier} holds the config in force; replace it to change it. */
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public final AtomicReference<Config> supplier =
            new AtomicReference<>(new Config(Collections.emptyMap()));

    /** One fixed set of named values. */
    public static final class Config {
        private final Map<String, Object> values;

        public Config(Map<String, Object> values) {
            this.values = Collections.unmodifiableMap(new HashMap<>(values));
        }

        public Map<String, Object> read() {
            return values;
        }
    }
}
