package chat.hola.com.app.profileScreen.profile_story.model;

import android.content.Context;

import chat.hola.com.app.home.stories.model.StoryPost;

import java.util.List;

/**
 * The list of a user's stories. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class ProfileStoryAdap {

    public ProfileStoryAdap(Context context, List<StoryPost> stories, ClickListner clickListner) {
    }

    /** Told when a story is clicked. */
    public interface ClickListner {
    }
}
