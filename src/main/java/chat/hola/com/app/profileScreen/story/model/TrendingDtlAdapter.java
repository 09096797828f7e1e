/*
 * Adds nothing to TagAdapter but an injectable constructor that takes a Context and a list of Data
 * and passes both straight to the superclass.
 */
package chat.hola.com.app.profileScreen.story.model;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.tag.TagAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of a user's stories: the profile's post grid (TagAdapter).
 */
public class TrendingDtlAdapter extends TagAdapter {
    @Inject
    public TrendingDtlAdapter(Context context, List<Data> posts) {
        super(context, posts);
    }
}
