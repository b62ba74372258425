package app.screen;

/** A request for a screen. */
public final class Request {
}
