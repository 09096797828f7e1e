/*
 * Shows the posts that use a sound in the same grid cells as TrendingAdapter. The list of items is
 * supplied by injection for the activity's scope.
 */
package chat.hola.com.app.music;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of the posts made with a sound: the same cells as a page of posts.
 */
@ActivityScoped
public class MusicAdapter extends TrendingAdapter {

    @Inject
    public MusicAdapter(List<Data> items) {
        super(items);
    }
}
