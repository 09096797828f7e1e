package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * told when the player moves to another item.
 */
public interface PlayerItemChangeListener {
    void onPlayerItemChanged(MetaData currentItemMetaData);
}
