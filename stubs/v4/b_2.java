// Stand-in for the ads SDK's full-screen ad load callback.
package v4;

import m4.k_2;

public abstract class b_2 {
    // The load failed.
    public abstract void a(k_2 error);

    // The ad loaded.
    public abstract void b(Object ad);
}
