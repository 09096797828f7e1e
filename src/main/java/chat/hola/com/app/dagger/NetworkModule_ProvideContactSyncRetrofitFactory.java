/*
 * Dagger factory for the Retrofit from NetworkModule.provideContactSyncRetrofit, checked so it is
 * never null.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContactSyncRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideContactSyncRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // Nothing is memoised here; each get() builds through the module again unless the
        // component caches the factory's result.
        return proxyProvideContactSyncRetrofit(module);
    }

    public static NetworkModule_ProvideContactSyncRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideContactSyncRetrofitFactory(module);
    }

    public static Retrofit proxyProvideContactSyncRetrofit(NetworkModule instance) {
        // Fails fast with NullPointerException if the module ever returns null.
        return Preconditions.<Retrofit>checkNotNull(instance.provideContactSyncRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
