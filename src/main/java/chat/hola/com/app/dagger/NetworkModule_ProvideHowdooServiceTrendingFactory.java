/*
 * Dagger factory for HowdooServiceTrending. Each get() draws a Retrofit from the provider and
 * passes it to NetworkModule.provideHowdooServiceTrending, which must not return null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.HowdooServiceTrending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHowdooServiceTrendingFactory implements Factory<HowdooServiceTrending> {
    private final NetworkModule module;

    /**
     * The trending service's Retrofit comes from whichever provider is passed in; the factory
     * never picks one.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideHowdooServiceTrendingFactory(NetworkModule module,
                                                      Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HowdooServiceTrending get() {
        // Nothing is cached here. Every call asks the provider again and builds a new service
        // through the module, unless the component caches the result.
        return proxyProvideHowdooServiceTrending(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideHowdooServiceTrendingFactory create(NetworkModule module,
                                                                    Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideHowdooServiceTrendingFactory(module, retrofitProvider);
    }

    public static HowdooServiceTrending proxyProvideHowdooServiceTrending(NetworkModule instance,
                                                                   Retrofit retrofit) {
        // A null return becomes a NullPointerException with this message rather than an injected
        // null.
        return Preconditions.<HowdooServiceTrending>checkNotNull(instance
                .provideHowdooServiceTrending(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
