package chat.hola.com.app.home;

import chat.hola.com.app.home.trending.model.TrendingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * The binding type is ArrayList<TrendingResponse>, not List. An injection site has to ask for
 * ArrayList to receive this value.
 */
public final class LandingUtilModule_TrendingContentFactory
        implements Factory<ArrayList<TrendingResponse>> {
    private final LandingUtilModule module;

    public LandingUtilModule_TrendingContentFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_TrendingContentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_TrendingContentFactory(module);
    }

    public static ArrayList<TrendingResponse> proxyTrendingContent(
            LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideTrendingResponseList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArrayList<TrendingResponse> get() {
        return proxyTrendingContent(module);
    }
}
