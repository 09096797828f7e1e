package chat.hola.com.app.home.trending;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The trending tab of the main screen. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class TrendingFragment extends DaggerFragment {
    @Inject
    public TrendingFragment() {
    }

    public void changeVisibilityOfViews() {
    }
}
