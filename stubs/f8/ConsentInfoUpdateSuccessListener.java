// Stand-in for the consent SDK's update-success listener, called on the main thread.
package f8;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdated();
}
