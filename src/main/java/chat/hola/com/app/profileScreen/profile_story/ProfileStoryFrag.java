package chat.hola.com.app.profileScreen.profile_story;

import dagger.android.support.DaggerFragment;

/**
 * A user's stories (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ProfileStoryFrag extends DaggerFragment {
}
