/*
 * The title is kept, but nothing reads it.
 */
package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps' MarkerOptions (see com.google.android.gms.maps.MapView). */
public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
