package com.google.android.gms.maps;

/** Stand-in for play-services-maps' UiSettings (see MapView): the map shows no toolbar either way. */
public final class UiSettings {

    private boolean mapToolbarEnabled;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
