package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * plays the videos of a list, one at a time.
 */
public interface VideoPlayerManager<T extends MetaData> {

    void stopAnyPlayback(boolean release);

    void resetMediaPlayer();
}
