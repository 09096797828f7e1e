/*
 * Builds each StoryPost row through RowAdapter, with the posting time as the title and the kind as
 * the subtitle. Row taps go to the injected ClickListner. The action view is never set and the
 * action handler is null.
 */
package chat.hola.com.app.profileScreen.profile_story.model;

import android.content.Context;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.home.stories.model.StoryPost;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The list of a user's stories of the last day: when each was posted and whether it is a picture
 * or a video. A tap goes to the click listener.
 */
public class ProfileStoryAdap extends RowAdapter<StoryPost> {

    @Inject
    public ProfileStoryAdap(Context context, List<StoryPost> stories, ClickListner clickListner) {
        super((story, title, subtitle, action) -> {
                    // The timestamp is made a string for epochToGmt, and formatDate renders that
                    // result for the title.
                    title.setText(Utilities.formatDate(Utilities.epochToGmt(String.valueOf(story.getTimestamp()))));
                    // Type 0 reads as a picture; every other value reads as a video.
                    subtitle.setText(story.getType() == 0 ? R.string.profile_story_picture : R.string.profile_story_video);
                },
                clickListner::onStoryClick,
                null);
    }

    /** Told when a story is clicked. */
    public interface ClickListner {
        void onStoryClick(StoryPost story);
    }
}
