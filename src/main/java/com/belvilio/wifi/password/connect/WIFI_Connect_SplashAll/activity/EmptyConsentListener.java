/*
 * Consent-update failure listener that declares no members of its own.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_SplashAll.activity;

import f8.ConsentInfoUpdateFailureListener;

public final class EmptyConsentListener implements ConsentInfoUpdateFailureListener {
}
