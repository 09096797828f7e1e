package chat.hola.com.app.profileScreen.channel;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A user's channels (profile pager). Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ChannelFragment extends DaggerFragment {
    @Inject
    public ChannelFragment() {
    }
}
