/*
 * Builds a HeaderAdapter from the LandingActivity, a TypefaceManager and an ArrayList<Header>,
 * each read from its provider on every get(). The static proxy makes the one call into
 * provideHeaderAdapter and null-checks the adapter. Nothing is stored but the module and the
 * providers, so each get() reflects the providers' current values.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideHeaderAdapterFactory implements Factory<HeaderAdapter> {
    private final LandingUtilModule module;

    private final Provider<LandingActivity> landingActivityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    /**
     * Requires the concrete ArrayList<Header> type, the same type the header list factory
     * supplies. A List<Header> binding would not match it.
     */
    private final Provider<ArrayList<Header>> headersProvider;

    public LandingUtilModule_ProvideHeaderAdapterFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<ArrayList<Header>> headersProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public HeaderAdapter get() {
        // The header list comes last here, unlike the list-first order in the contact factories.
        // The order must follow provideHeaderAdapter's parameters.
        return proxyProvideHeaderAdapter(module, landingActivityProvider.get(), typefaceManagerProvider.get(), headersProvider.get());
    }

    public static LandingUtilModule_ProvideHeaderAdapterFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<ArrayList<Header>> headersProvider) {
        return new LandingUtilModule_ProvideHeaderAdapterFactory(module, landingActivityProvider, typefaceManagerProvider, headersProvider);
    }

    public static HeaderAdapter proxyProvideHeaderAdapter(LandingUtilModule instance, LandingActivity landingActivity, TypefaceManager typefaceManager, ArrayList<Header> headers) {
        // An empty header list is accepted. Only a null adapter from the module throws.
        return Preconditions.checkNotNull(instance.provideHeaderAdapter(landingActivity, typefaceManager, headers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
