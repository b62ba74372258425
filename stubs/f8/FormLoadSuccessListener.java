// Stand-in for the consent SDK's form-load success listener.
package f8;

public interface FormLoadSuccessListener {
    void onFormLoaded(app.consent.WebConsentForm consentForm);
}
