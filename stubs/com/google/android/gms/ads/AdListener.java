package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (play-services-ads is not served): an interstitial's events,
 * each ignored unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
