package chat.hola.com.app.socialDetail;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A post, full screen. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class PostFragment extends DaggerFragment {
    @Inject
    public PostFragment() {
    }
}
