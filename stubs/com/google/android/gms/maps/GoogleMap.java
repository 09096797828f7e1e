/*
 * addMarker returns no Marker and shows no title, and moveCamera changes nothing on screen.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for play-services-maps' GoogleMap (see MapView): it keeps where its camera looks, and
 * its MapView shows each marker's position.
 */
public final class GoogleMap {

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addMarker(MarkerOptions options) {
        LatLng position = options.getPosition();
        view.showMarker(position.latitude + ", " + position.longitude);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
