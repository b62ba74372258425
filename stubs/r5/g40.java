// Stand-in for the ads SDK's loaded native ad (loads never fill here; a test may make one).
package r5;

public final class g40 extends z4.b_2 {
    private final String headline;

    public g40(String headline) {
        this.headline = headline;
    }

    @Override
    public String getHeadline() {
        return headline;
    }
}
