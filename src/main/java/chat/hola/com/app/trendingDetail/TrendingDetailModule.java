/*
 * Supplies the Dagger binding for a page's posts list: one empty ArrayList per activity scope, so
 * whatever fills it and the adapter showing it hold the same instance.
 */
package chat.hola.com.app.trendingDetail;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts list of a page of posts (TrendingDetail, MusicActivity): one per screen, shared by its
 * model and its grid's adapter.
 */
@Module
public class TrendingDetailModule {

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        return new ArrayList<>();
    }
}
