/*
 * Reacts to a consent update on the owner's launch activity. When the stored "consent_status"
 * equals 3, it runs the consent-obtained step and then loads remote config and ads. In every case
 * it then shows the consent form.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import consent.ConsentUpdateListener;

import consentflow.ConsentFlow;

public final class ConsentCallback implements ConsentUpdateListener {
    public final ConsentOwner owner;

    @Override
    public void onConsentUpdated() {
        if (owner.launchActivity.consentInformation
                .store.preferences.getInt("consent_status", 0) == 3) {
            ConsentFlow.onConsentObtained(owner.launchActivity);
            owner.launchActivity.fetchRemoteConfigAndLoadAds();
        }
        owner.launchActivity.showConsentForm();
    }

    public ConsentCallback(ConsentOwner owner) {
        this.owner = owner;
    }
}
