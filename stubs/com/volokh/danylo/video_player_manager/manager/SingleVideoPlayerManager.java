package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * with nothing playing, stopping and resetting have nothing to do.
 */
public class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {

    public SingleVideoPlayerManager(PlayerItemChangeListener listener) {
    }

    @Override
    public void stopAnyPlayback(boolean release) {
    }

    @Override
    public void resetMediaPlayer() {
    }
}
