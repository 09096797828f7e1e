/*
 * Fills PostsTab's two hooks: the grid adapter, which Dagger injects, and the type string "posts".
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.profileScreen.PostsTab;
import chat.hola.com.app.profileScreen.tag.TagAdapter;

import javax.inject.Inject;

/**
 * A user's posts (profile pager).
 */
public class PostFragment extends PostsTab {

    @Inject
    TagAdapter adapter;

    @Inject
    public PostFragment() {
    }

    @Override
    protected TagAdapter grid() {
        return adapter;
    }

    @Override
    protected String type() {
        return "posts";
    }
}
