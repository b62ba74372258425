/*
 * FixedResolver hands back the very Screen.Config it was built with for any Request; assertSame
 * checks identity, not equality.
 */
package app.resolve;

import static org.junit.Assert.assertSame;

import app.screen.Request;
import app.screen.Screen;

import org.junit.Test;

public class FixedResolverTest {
    @Test
    public void resolvesEveryRequestToItsScreen() {
        Screen.Config screen = new Screen.Config();
        FixedResolver resolver = new FixedResolver(screen);
        assertSame(screen, resolver.resolve(new Request()));
    }
}
