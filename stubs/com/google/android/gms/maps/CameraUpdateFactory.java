/*
 * Only newLatLngZoom is offered.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for play-services-maps' CameraUpdateFactory (see MapView). */
public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
