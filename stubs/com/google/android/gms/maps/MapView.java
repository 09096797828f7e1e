/*
 * Callbacks given before onCreate, or after onDestroy, wait for the next onCreate. onResume does
 * nothing, and each marker adds one line such as 12.5, 77.6.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' MapView, whose map comes only from Google Play services on the
 * device (not on this app's hosts) and whose tiles come from Google's servers: once created
 * (onCreate), it hands its GoogleMap to the getMapAsync callbacks, and it shows the positions of
 * the map's markers in words instead of drawing a map.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final TextView markers;
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markers = new TextView(context);
        addView(markers);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void onResume() {
    }

    public void onDestroy() {
        created = false;
    }

    /** Hands the map to the callback on the main thread, once the view is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    void showMarker(String text) {
        markers.append(markers.length() == 0 ? text : "\n" + text);
    }
}
