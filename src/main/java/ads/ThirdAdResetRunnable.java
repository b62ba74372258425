/*
 * Posted at zero delay when the third ad is dismissed.
 */
package ads;

public final class ThirdAdResetRunnable implements Runnable {
    @Override
    public void run() {
        AdManager.adsEnabled = true; // Re-enable ads
    }
}
