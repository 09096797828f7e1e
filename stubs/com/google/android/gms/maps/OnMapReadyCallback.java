package com.google.android.gms.maps;

/** Stand-in for play-services-maps' OnMapReadyCallback (see MapView). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
