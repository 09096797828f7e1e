/*
 * Each call builds a new client; there is no Context overload.
 */
package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for play-services-location's LocationServices, which answers only through Google Play
 * services on the device (not on this app's hosts): hands out {@link FusedLocationProviderClient}s
 * that ask Android's LocationManager instead.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
