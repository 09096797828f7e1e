/*
 * Joins one post to the feed's shared player manager. setActive and deactivate act only on the
 * card view they are passed, looking up the player, cover and play sign by ID each time, and they
 * do nothing for non-video posts. The item holds no view of its own, so the same item works with
 * whichever holder currently shows its post.
 */
package chat.hola.com.app.socialDetail.video_manager;

import android.view.View;

import chat.hola.com.app.home.model.Data;

import com.engageapp.android.R;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.visibility_utils.items.ListItem;

/**
 * The player side of one post in the feed. When its card becomes the active one, a video post
 * plays in the card's player and its still cover and play sign are hidden; when another card
 * becomes active, the cover and play sign come back. An image post has nothing to play.
 */
public class BaseVideoItem implements ListItem {
    private final VideoPlayerManager<MetaData> videoPlayerManager;
    private final Data post;

    /**
     * The constructor is package-private, so code outside this package builds items through
     * ItemFactory.
     */
    BaseVideoItem(VideoPlayerManager<MetaData> videoPlayerManager, Data post) {
        this.videoPlayerManager = videoPlayerManager;
        this.post = post;
    }

    private boolean isVideo() {
        // A null media type counts as not video, so both hooks do nothing for such a post.
        return Integer.valueOf(1).equals(post.getMediaType1());
    }

    @Override
    public void setActive(View view, int newActiveViewPosition) {
        if (isVideo()) {
            // Plays the post's full media URL in the card's player, through the one shared
            // manager.
            videoPlayerManager.playNewVideo(view.findViewById(R.id.player), post.getImageUrl1());
            view.findViewById(R.id.cover).setVisibility(View.GONE);
            view.findViewById(R.id.ivPlay).setVisibility(View.GONE);
        }
    }

    @Override
    public void deactivate(View view, int position) {
        // Only shows the cover and play sign again. Playback itself is not stopped here.
        if (isVideo()) {
            view.findViewById(R.id.cover).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivPlay).setVisibility(View.VISIBLE);
        }
    }
}
