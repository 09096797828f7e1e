/*
 * Dagger factory for TrendingDtlAdapter: each get() pulls a Context and a List<Data> from its
 * providers and passes them, with the module, to the static proxy, which calls
 * provideTrendingDtlAdapter. The factory keeps only the module and the two providers, and no
 * adapter is cached.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds TrendingDtlAdapter from a context and a List<Data>. That is the same list type
 * SocialListsFactory supplies.
 */
public final class LandingUtilModule_ProvideTrendingDtlAdapterFactory
        implements Factory<TrendingDtlAdapter> {
    /**
     * The module whose provideTrendingDtlAdapter builds each adapter.
     */
    private final LandingUtilModule module;

    /**
     * Supplies the Context given to the module as its activity argument. Any Context binding fits
     * this type, not only an activity.
     */
    private final Provider<Context> activityProvider;

    /**
     * Supplies the List<Data> handed to provideTrendingDtlAdapter.
     */
    private final Provider<List<Data>> storyDataProvider;

    /**
     * Providers are stored here, not resolved. Resolution waits for get().
     */
    public LandingUtilModule_ProvideTrendingDtlAdapterFactory(LandingUtilModule module,
                                                       Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.storyDataProvider = storyDataProvider;
    }

    /**
     * Static counterpart of the constructor, with the arguments in the same order.
     */
    public static LandingUtilModule_ProvideTrendingDtlAdapterFactory create(LandingUtilModule module,
                                                                     Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
        return new LandingUtilModule_ProvideTrendingDtlAdapterFactory(module, activityProvider,
                storyDataProvider);
    }

    /**
     * Can be called directly with resolved arguments. A null adapter from the module throws
     * NullPointerException.
     */
    public static TrendingDtlAdapter proxyProvideTrendingDtlAdapter(LandingUtilModule instance,
                                                             Context activity, List<Data> storyData) {
        return Preconditions.checkNotNull(instance.provideTrendingDtlAdapter(activity, storyData),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrendingDtlAdapter get() {
        // The context is resolved first, then the list, again on every get().
        return proxyProvideTrendingDtlAdapter(module, activityProvider.get(),
                storyDataProvider.get());
    }
}
