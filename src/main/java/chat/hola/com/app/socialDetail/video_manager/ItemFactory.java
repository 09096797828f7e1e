/*
 * Wraps a post and the shared player manager in a BaseVideoItem. This is the way to build one from
 * outside the package, since the constructor is package-private.
 */
package chat.hola.com.app.socialDetail.video_manager;

import android.app.Activity;

import chat.hola.com.app.home.model.Data;

import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Makes the player item of a post, played by the feed's one player manager.
 */
public class ItemFactory {

    public static BaseVideoItem createItem(Activity activity, VideoPlayerManager<MetaData> videoPlayerManager, Data data) {
        return new BaseVideoItem(videoPlayerManager, data);
    }
}
