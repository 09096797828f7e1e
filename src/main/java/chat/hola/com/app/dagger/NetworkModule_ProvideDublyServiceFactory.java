/*
 * Dagger factory for DublyService: it pulls a Retrofit from the provider, lets
 * NetworkModule.provideDublyService build the service, and rejects null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.DublyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDublyServiceFactory implements Factory<DublyService> {
    private final NetworkModule module;

    /**
     * The Retrofit source is chosen by the code that constructs this factory, not by the factory.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideDublyServiceFactory(NetworkModule module,
                                             Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DublyService get() {
        // The provider is asked for a Retrofit on each call, so caching depends on that provider's
        // scope.
        return proxyProvideDublyService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideDublyServiceFactory create(NetworkModule module,
                                                           Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideDublyServiceFactory(module, retrofitProvider);
    }

    public static DublyService proxyProvideDublyService(NetworkModule instance, Retrofit retrofit) {
        // Static, so a caller that already holds a Retrofit can build the service without a
        // provider; a null result still throws.
        return Preconditions.<DublyService>checkNotNull(instance.provideDublyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
