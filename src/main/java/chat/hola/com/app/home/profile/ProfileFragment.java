package chat.hola.com.app.home.profile;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The friends tab of the main screen: the user's own profile. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ProfileFragment extends DaggerFragment {
    @Inject
    public ProfileFragment() {
    }

    public void changeVisibilityOfViews() {
    }
}
