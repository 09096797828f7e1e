package chat.hola.com.app.profileScreen.live_stream;

import dagger.android.support.DaggerFragment;

/**
 * A user's past live streams (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class LiveStreamHistoryFragment extends DaggerFragment {
}
