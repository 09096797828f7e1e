/*
 * Gives PostsTab the key "tagged" and an injected TagAdapter as its grid. No matching of tags
 * happens in this class.
 */
package chat.hola.com.app.profileScreen.tag;

import chat.hola.com.app.profileScreen.PostsTab;

import javax.inject.Inject;

/**
 * The posts a user is tagged in (an @ of their user name in the title) (profile pager).
 */
public class TagFragment extends PostsTab {

    @Inject
    TagAdapter adapter;

    @Inject
    public TagFragment() {
    }

    @Override
    protected TagAdapter grid() {
        return adapter;
    }

    @Override
    protected String type() {
        return "tagged";
    }
}
