/*
 * Dagger factory for HowdooService, built by NetworkModule.provideHowdooService from a Retrofit
 * taken from the provider, never null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHowdooServiceFactory implements Factory<HowdooService> {
    private final NetworkModule module;

    /**
     * Supplied by the caller of create; this class does not decide which Retrofit backs the
     * service.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideHowdooServiceFactory(NetworkModule module,
                                              Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HowdooService get() {
        // Reads the provider first and then calls the module, once per get(); no instance is kept
        // here.
        return proxyProvideHowdooService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideHowdooServiceFactory create(NetworkModule module,
                                                            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideHowdooServiceFactory(module, retrofitProvider);
    }

    public static HowdooService proxyProvideHowdooService(NetworkModule instance, Retrofit retrofit) {
        // A null service throws NullPointerException carrying this message, so the failure shows
        // up at the provision site.
        return Preconditions.<HowdooService>checkNotNull(instance.provideHowdooService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
