package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * with nothing playing, playing, stopping and resetting have nothing to do.
 */
public class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {

    /**
     * Ignores the listener, which the library tells of each new item.
     */
    public SingleVideoPlayerManager(PlayerItemChangeListener listener) {
    }

    @Override
    public void playNewVideo(VideoPlayerView videoPlayerView, String videoUrl) {
    }

    @Override
    public void stopAnyPlayback(boolean release) {
    }

    @Override
    public void resetMediaPlayer() {
    }
}
