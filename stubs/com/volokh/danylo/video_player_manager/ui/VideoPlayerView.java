package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * the view a video plays in, here an empty one.
 */
public class VideoPlayerView extends View {

    /**
     * A plain View with no surface for video, unlike the library's view, which is built on a
     * TextureView.
     */
    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
