// Stand-in for the SDK's merged runnable; kind 2, the only one posted, times out a consent form's page load.
package r5;

import app.consent.k_2;

public final class s2_2 implements Runnable {
    public final int a;
    public final Object b;

    public s2_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        ((k_2) b).onLoadTimeout();
    }
}
