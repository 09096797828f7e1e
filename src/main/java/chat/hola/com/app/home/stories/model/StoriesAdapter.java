package chat.hola.com.app.home.stories.model;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;

import java.util.List;

/**
 * The list of stories. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class StoriesAdapter {

    public StoriesAdapter(Context context, List<StoryData> stories, TypefaceManager typefaceManager) {
    }
}
