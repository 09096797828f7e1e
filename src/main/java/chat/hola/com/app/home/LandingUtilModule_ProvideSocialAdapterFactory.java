/*
 * Builds a SocialAdapter from the LandingActivity, a List<Data> and a TypefaceManager, each read
 * from its provider inside get(). The static proxy calls provideSocialAdapter with these values
 * and rejects a null adapter. Only the module and the providers are stored, so whether the data
 * list is shared with other adapters depends on the provider bound for List<Data>.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.social.model.SocialAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideSocialAdapterFactory implements Factory<SocialAdapter> {
    private final LandingUtilModule module;

    private final Provider<LandingActivity> landingActivityProvider;

    /**
     * Keyed by List<Data>, which is a different type from ArrayList<Data>, so the ArrayList
     * binding does not satisfy it.
     */
    private final Provider<List<Data>> dataListProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideSocialAdapterFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<List<Data>> dataListProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
        this.dataListProvider = dataListProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public SocialAdapter get() {
        // Resolved left to right: activity, list, typeface manager. This order must follow
        // provideSocialAdapter's parameters.
        return proxyProvideSocialAdapter(module, landingActivityProvider.get(), dataListProvider.get(), typefaceManagerProvider.get());
    }

    public static LandingUtilModule_ProvideSocialAdapterFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider,
            Provider<List<Data>> dataListProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideSocialAdapterFactory(module, landingActivityProvider, dataListProvider, typefaceManagerProvider);
    }

    public static SocialAdapter proxyProvideSocialAdapter(LandingUtilModule instance, LandingActivity landingActivity, List<Data> dataList, TypefaceManager typefaceManager) {
        // An empty data list is passed on unchanged. Only a null adapter throws.
        return Preconditions.checkNotNull(instance.provideSocialAdapter(landingActivity, dataList, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
