// Stand-in for the ads SDK's ad listener.
package m4;

public abstract class c_2 {
    // The ad was closed.
    public void c() {
    }

    // The ad failed to load.
    public void d(k_2 error) {
    }

    // The ad loaded.
    public void h() {
    }

    // The ad was clicked.
    public void p0() {
    }
}
