/*
 * Has the same shape as the other PostsTab tabs, but with the key "live" and a plain injected
 * TagAdapter rather than a subclass. The recorded videos therefore show in the same grid as posts.
 */
package chat.hola.com.app.profileScreen.live_stream;

import chat.hola.com.app.profileScreen.PostsTab;
import chat.hola.com.app.profileScreen.tag.TagAdapter;

import javax.inject.Inject;

/**
 * A user's past live streams, as their recorded videos (profile pager).
 */
public class LiveStreamHistoryFragment extends PostsTab {

    @Inject
    TagAdapter adapter;

    @Inject
    public LiveStreamHistoryFragment() {
    }

    @Override
    protected TagAdapter grid() {
        return adapter;
    }

    @Override
    protected String type() {
        return "live";
    }
}
