/*
 * Adds no behaviour to TagAdapter. Its @Inject constructor lets Dagger build it from a Context and
 * a list of Data posts, which are passed straight up.
 */
package chat.hola.com.app.profileScreen.liked;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.tag.TagAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of the posts a user liked: the profile's post grid (TagAdapter).
 */
public class LikedPostAdapter extends TagAdapter {
    @Inject
    public LikedPostAdapter(Context context, List<Data> posts) {
        super(context, posts);
    }
}
