package app.resolve;

import app.screen.Request;
import app.screen.Screen;

/** Resolves every request to the same screen. */
public final class FixedResolver implements Screen.Resolver {
  public final Screen screen;

  public FixedResolver(Screen.Config screen) {
    this.screen = screen;
  }

  /**
   * The request is ignored. Every call returns the constructor's argument.
   */
  @Override
  public Screen resolve(Request request) {
    return screen;
  }
}
