package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.LiveStreamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_LiveStreamServiceFactory implements Factory<LiveStreamService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_LiveStreamServiceFactory(NetworkModule module,
                                                  Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LiveStreamService get() {
        return proxyLiveStreamService(module, retrofitProvider.get());
    }

    public static NetworkModule_LiveStreamServiceFactory create(NetworkModule module,
                                                                Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_LiveStreamServiceFactory(module, retrofitProvider);
    }

    public static LiveStreamService proxyLiveStreamService(NetworkModule instance,
                                                           Retrofit retrofit) {
        return Preconditions.<LiveStreamService>checkNotNull(instance
                .provideLiveStreamService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
