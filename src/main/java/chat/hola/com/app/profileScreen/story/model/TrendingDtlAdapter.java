package chat.hola.com.app.profileScreen.story.model;

import android.content.Context;

import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * The grid of a user's posts. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class TrendingDtlAdapter {

    public TrendingDtlAdapter(Context context, List<Data> posts) {
    }
}
