/*
 * Dagger factory for the trending response list: get() hands the held module to
 * proxyProvideTrendingResponseList, which calls provideTrendingResponseList and rejects a null
 * result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.trending.model.TrendingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * The binding type is ArrayList<TrendingResponse>, not List. An injection site has to ask for
 * ArrayList to receive this value.
 */
public final class LandingUtilModule_ProvideTrendingResponseListFactory
        implements Factory<ArrayList<TrendingResponse>> {
    /**
     * The module that every get() calls into. It is fixed at construction.
     */
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideTrendingResponseListFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LandingUtilModule_ProvideTrendingResponseListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideTrendingResponseListFactory(module);
    }

    public static ArrayList<TrendingResponse> proxyProvideTrendingResponseList(
            LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideTrendingResponseList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached, so each call returns whatever the module gives at that moment, possibly a
     * different list each time.
     */
    @Override
    public ArrayList<TrendingResponse> get() {
        return proxyProvideTrendingResponseList(module);
    }
}
