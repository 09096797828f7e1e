/*
 * PostsTab calls grid() and type() on this tab. Only the injected LikedPostAdapter and the key
 * "liked" differ from the other post tabs.
 */
package chat.hola.com.app.profileScreen.liked;

import chat.hola.com.app.profileScreen.PostsTab;
import chat.hola.com.app.profileScreen.tag.TagAdapter;

import javax.inject.Inject;

/**
 * The posts a user liked (profile pager).
 */
public class LikedPostFragment extends PostsTab {

    @Inject
    LikedPostAdapter adapter;

    @Inject
    public LikedPostFragment() {
    }

    @Override
    protected TagAdapter grid() {
        return adapter;
    }

    @Override
    protected String type() {
        return "liked";
    }
}
