/*
 * Dagger factory that returns NetworkModule.provideTrendingRetrofit's Retrofit and refuses null.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTrendingRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideTrendingRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // Holds no instance of its own; each get() goes back to the module method.
        return proxyProvideTrendingRetrofit(module);
    }

    public static NetworkModule_ProvideTrendingRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideTrendingRetrofitFactory(module);
    }

    public static Retrofit proxyProvideTrendingRetrofit(NetworkModule instance) {
        // Throws NullPointerException with the message if the module yields null, so no null is
        // ever injected.
        return Preconditions.<Retrofit>checkNotNull(instance.provideTrendingRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
