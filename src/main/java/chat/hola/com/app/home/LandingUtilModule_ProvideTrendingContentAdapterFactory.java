/*
 * Dagger factory for TrendingContentAdapter: get() resolves the activity, the typeface manager and
 * the trending response list from their providers, then hands all three to the module's
 * provideTrendingContentAdapter through the static proxy. The proxy rejects a null adapter with
 * NullPointerException. The factory holds only the module and the three providers, so each get()
 * resolves its inputs again.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideTrendingContentAdapterFactory implements Factory<TrendingContentAdapter> {
    /**
     * The module that builds the adapter from the three resolved inputs.
     */
    private final LandingUtilModule module;

    private final Provider<LandingActivity> landingActivityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    /**
     * Supplies an ArrayList<TrendingResponse>, the same binding type that
     * LandingUtilModule_ProvideTrendingResponseListFactory supplies.
     */
    private final Provider<ArrayList<TrendingResponse>> trendingResponseListProvider;

    /**
     * Providers are stored here, not resolved. Resolution waits for get().
     */
    public LandingUtilModule_ProvideTrendingContentAdapterFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<ArrayList<TrendingResponse>> trendingResponseListProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.trendingResponseListProvider = trendingResponseListProvider;
    }

    /**
     * Java evaluates the arguments left to right: the activity, then the typeface manager, then
     * the list. A provider that throws stops the later ones from running.
     */
    @Override
    public TrendingContentAdapter get() {
        return proxyProvideTrendingContentAdapter(module, landingActivityProvider.get(), typefaceManagerProvider.get(), trendingResponseListProvider.get());
    }

    public static LandingUtilModule_ProvideTrendingContentAdapterFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<ArrayList<TrendingResponse>> trendingResponseListProvider) {
        return new LandingUtilModule_ProvideTrendingContentAdapterFactory(module, landingActivityProvider, typefaceManagerProvider, trendingResponseListProvider);
    }

    /**
     * Can be called without providers when the three arguments are already at hand. A null adapter
     * from the module throws NullPointerException with the given message.
     */
    public static TrendingContentAdapter proxyProvideTrendingContentAdapter(LandingUtilModule instance, LandingActivity landingActivity, TypefaceManager typefaceManager, ArrayList<TrendingResponse> trendingResponseList) {
        return Preconditions.checkNotNull(instance.provideTrendingContentAdapter(landingActivity, typefaceManager, trendingResponseList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
