/*
 * Gives PostsTab the key "stories" and a TrendingDtlAdapter, which is a TagAdapter subclass, as
 * its grid. Everything else comes from PostsTab, just as for the other post tabs.
 */
package chat.hola.com.app.profileScreen.story;

import chat.hola.com.app.profileScreen.PostsTab;
import chat.hola.com.app.profileScreen.tag.TagAdapter;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import javax.inject.Inject;

/**
 * All the stories a user posted, the old ones too (profile pager).
 */
public class StoryFragment extends PostsTab {

    @Inject
    TrendingDtlAdapter adapter;

    @Inject
    public StoryFragment() {
    }

    @Override
    protected TagAdapter grid() {
        return adapter;
    }

    @Override
    protected String type() {
        return "stories";
    }
}
