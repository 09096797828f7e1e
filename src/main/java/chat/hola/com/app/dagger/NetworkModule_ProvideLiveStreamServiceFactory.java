/*
 * Dagger factory for LiveStreamService: it fetches a Retrofit from the provider and hands it to
 * NetworkModule.provideLiveStreamService, rejecting a null service.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.LiveStreamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLiveStreamServiceFactory implements Factory<LiveStreamService> {
    private final NetworkModule module;

    /**
     * Bound by the caller of create; this class has no say in which Retrofit configuration backs
     * live streaming.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideLiveStreamServiceFactory(NetworkModule module,
                                                  Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LiveStreamService get() {
        // The provider is queried on each call before the module runs, so an unscoped provider
        // could also produce a new Retrofit every time.
        return proxyProvideLiveStreamService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideLiveStreamServiceFactory create(NetworkModule module,
                                                                Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideLiveStreamServiceFactory(module, retrofitProvider);
    }

    public static LiveStreamService proxyProvideLiveStreamService(NetworkModule instance,
                                                           Retrofit retrofit) {
        // A null service throws NullPointerException with this message.
        return Preconditions.<LiveStreamService>checkNotNull(instance
                .provideLiveStreamService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
