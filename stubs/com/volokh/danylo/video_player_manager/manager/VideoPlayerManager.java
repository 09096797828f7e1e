package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * plays the videos of a list, one at a time.
 */
public interface VideoPlayerManager<T extends MetaData> {

    void playNewVideo(VideoPlayerView videoPlayerView, String videoUrl);

    void stopAnyPlayback(boolean release);

    void resetMediaPlayer();
}
