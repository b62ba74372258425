package app.id3;

import java.util.List;

import config.FlagSource;

/** The config sources the app reads. */
public final class ConfigRegistry {
    public static final List<FlagSource> entries = List.of(FlagSource.INSTANCE);
}
