package logging;

import android.util.Log;

import java.util.Locale;

/** Writes log lines under one tag, the message formatted with its arguments. */
public final class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), throwable);
    }
}
