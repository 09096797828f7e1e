package com.volokh.danylo.video_player_manager.meta;

/**
 * Stand-in for Danylo Volokh's video-player-manager (not served; a media player is not rebuilt):
 * what a player knows of the item it plays.
 */
public interface MetaData {
}
