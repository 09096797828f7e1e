package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's MobileAds (play-services-ads is not served, and the ad service is not
 * rebuilt): initialising does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
