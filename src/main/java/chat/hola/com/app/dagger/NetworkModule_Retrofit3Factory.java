package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_Retrofit3Factory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_Retrofit3Factory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return proxyRetrofit3(module);
    }

    public static NetworkModule_Retrofit3Factory create(NetworkModule module) {
        return new NetworkModule_Retrofit3Factory(module);
    }

    public static Retrofit proxyRetrofit3(NetworkModule instance) {
        return Preconditions.<Retrofit>checkNotNull(instance.provideContactSyncRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
