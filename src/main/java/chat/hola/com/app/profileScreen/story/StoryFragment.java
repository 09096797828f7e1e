package chat.hola.com.app.profileScreen.story;

import dagger.android.support.DaggerFragment;

/**
 * A user's posts (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class StoryFragment extends DaggerFragment {
}
