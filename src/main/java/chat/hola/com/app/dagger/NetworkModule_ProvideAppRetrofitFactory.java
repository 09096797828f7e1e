/*
 * Dagger factory that returns the Retrofit built by NetworkModule.provideAppRetrofit, refusing a
 * null result.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideAppRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        // Holds no cached instance. Every get() calls the module again, so whether one Retrofit is
        // shared depends on how the component wraps this factory.
        return proxyProvideAppRetrofit(module);
    }

    public static NetworkModule_ProvideAppRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideAppRetrofitFactory(module);
    }

    public static Retrofit proxyProvideAppRetrofit(NetworkModule instance) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection site.
        return Preconditions.<Retrofit>checkNotNull(instance.provideAppRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
