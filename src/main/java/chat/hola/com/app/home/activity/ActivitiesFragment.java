package chat.hola.com.app.home.activity;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The chat tab of the main screen. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ActivitiesFragment extends DaggerFragment {
    @Inject
    public ActivitiesFragment() {
    }

    public void changeVisibilityOfViews() {
    }
}
