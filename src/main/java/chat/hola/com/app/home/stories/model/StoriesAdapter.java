/*
 * Takes the context, the stories and the typeface manager when built, but keeps none of them, so
 * nothing can be read back afterwards.
 */
package chat.hola.com.app.home.stories.model;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;

import java.util.List;

/**
 * The list of stories, as the modules provide it; it holds and
 * shows nothing.
 */
public class StoriesAdapter {

    public StoriesAdapter(Context context, List<StoryData> stories, TypefaceManager typefaceManager) {
    }
}
