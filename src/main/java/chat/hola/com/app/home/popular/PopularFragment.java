/*
 * Runs the whole Following feed code from HomeFragment, changing only which feed is asked for and
 * declaring the made-post handler again.
 */
package chat.hola.com.app.home.popular;

import chat.hola.com.app.home.home.HomeFragment;

import com.squareup.otto.Subscribe;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The For You feed, shown first on the main screen's home tab: the popular posts, most liked
 * first, with the same cards and actions as the Following feed, whose code it runs.
 */
public class PopularFragment extends HomeFragment {
    @Inject
    public PopularFragment() {
    }

    /**
     * Makes HomePresenter ask for the "popular" feed instead of "following".
     */
    @Override
    public boolean isPopular() {
        return true;
    }

    /** Otto registers only the handlers a class declares itself: For You takes a made post too. */
    @Subscribe
    @Override
    public void getMessage(JSONObject object) {
        super.getMessage(object);
    }
}
