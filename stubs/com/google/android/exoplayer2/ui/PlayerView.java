/*
 * Extends VideoView rather than FrameLayout, so it has no setPlayer.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for ExoPlayer's PlayerView (exoplayer-ui is not served): a plain VideoView, so the
 * screen plays its stream through Android's own media player.
 */
public class PlayerView extends VideoView {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
