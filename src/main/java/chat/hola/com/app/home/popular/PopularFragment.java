package chat.hola.com.app.home.popular;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The For You feed, shown first on the main screen's home tab. Smallest form, so that the main
 * screen compiles and can show it: an empty view; its own area gives it its feed.
 */
public class PopularFragment extends DaggerFragment {
    @Inject
    public PopularFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void changeVisibilityOfViews() {
    }

    public void resetMediaPlayer() {
    }

    public void resetPlayBackOnList() {
    }
}
