package chat.hola.com.app.socialDetail.video_manager;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;

/**
 * The player side of one post in the feed. Smallest form, so that the feed compiles; the feed's
 * area fills it.
 */
public class BaseVideoItem implements ListItem {

    @Override
    public void setActive(View view, int newActiveViewPosition) {
    }
}
