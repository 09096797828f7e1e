package chat.hola.com.app.home.live;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The users streaming live; the main screen holds it. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class LiveUsersFragment extends DaggerFragment {
    @Inject
    public LiveUsersFragment() {
    }
}
