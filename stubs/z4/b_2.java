// Stand-in for the ads SDK's native ad.
package z4;

import r5.g40;

public abstract class b_2 {
    public abstract String getHeadline();

    // Receives a loaded native ad.
    public interface c_2 {
        void a(g40 ad);
    }
}
