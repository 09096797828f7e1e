package chat.hola.com.app.profileScreen.liked;

import dagger.android.support.DaggerFragment;

/**
 * The posts a user liked (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class LikedPostFragment extends DaggerFragment {
}
