// Stand-in for the ads SDK's full-screen content callback.
package androidx.fragment.app;

public abstract class s_2 {
    // The ad was dismissed.
    public void c() {
    }

    // The ad made an impression.
    public void d() {
    }

    // The ad was shown.
    public void f() {
    }
}
