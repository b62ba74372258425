package app.screen;

/** A screen the app can show. */
public class Screen {
    /** A screen given by a fixed configuration. */
    public static class Config extends Screen {
    }

    /** Picks the screen that answers a request. */
    public interface Resolver {
        Screen resolve(Request request);
    }
}
