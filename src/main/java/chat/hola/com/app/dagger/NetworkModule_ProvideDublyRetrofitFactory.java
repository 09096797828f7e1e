/*
 * Dagger factory that hands out NetworkModule.provideDublyRetrofit's Retrofit, never null.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDublyRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideDublyRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // No caching in this class: every get() calls the module method afresh.
        return proxyProvideDublyRetrofit(module);
    }

    public static NetworkModule_ProvideDublyRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideDublyRetrofitFactory(module);
    }

    public static Retrofit proxyProvideDublyRetrofit(NetworkModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.<Retrofit>checkNotNull(instance.provideDublyRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
