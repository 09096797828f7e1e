package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.DublyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_DublyServiceFactory implements Factory<DublyService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_DublyServiceFactory(NetworkModule module,
                                             Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DublyService get() {
        return proxyDublyService(module, retrofitProvider.get());
    }

    public static NetworkModule_DublyServiceFactory create(NetworkModule module,
                                                           Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_DublyServiceFactory(module, retrofitProvider);
    }

    public static DublyService proxyDublyService(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.<DublyService>checkNotNull(instance.provideDublyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
