/*
 * Dagger factory for the Retrofit built by NetworkModule.provideLiveStreamRetrofit, checked
 * against null.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLiveStreamRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideLiveStreamRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // Every get() calls the module again; any single-instance behaviour must come from
        // whatever holds this factory.
        return proxyProvideLiveStreamRetrofit(module);
    }

    public static NetworkModule_ProvideLiveStreamRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideLiveStreamRetrofitFactory(module);
    }

    public static Retrofit proxyProvideLiveStreamRetrofit(NetworkModule instance) {
        // A null from the module throws NullPointerException here.
        return Preconditions.<Retrofit>checkNotNull(instance.provideLiveStreamRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
