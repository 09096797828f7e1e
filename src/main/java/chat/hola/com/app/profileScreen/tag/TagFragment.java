package chat.hola.com.app.profileScreen.tag;

import dagger.android.support.DaggerFragment;

/**
 * The posts a user is tagged in (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class TagFragment extends DaggerFragment {
}
