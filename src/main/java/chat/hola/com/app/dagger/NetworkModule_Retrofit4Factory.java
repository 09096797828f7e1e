package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_Retrofit4Factory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_Retrofit4Factory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return proxyRetrofit4(module);
    }

    public static NetworkModule_Retrofit4Factory create(NetworkModule module) {
        return new NetworkModule_Retrofit4Factory(module);
    }

    public static Retrofit proxyRetrofit4(NetworkModule instance) {
        return Preconditions.<Retrofit>checkNotNull(instance.provideLiveStreamRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
