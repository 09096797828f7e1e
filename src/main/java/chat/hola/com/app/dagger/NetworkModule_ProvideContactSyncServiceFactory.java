/*
 * Dagger factory for ContactSyncService. It takes a Retrofit from the injected provider and passes
 * it to NetworkModule.provideContactSyncService, rejecting a null result.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.observer.ContactSyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContactSyncServiceFactory implements Factory<ContactSyncService> {
    private final NetworkModule module;

    /**
     * Which of the app's Retrofit instances arrives here is fixed by whoever calls create or the
     * constructor; this class does not choose between them.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideContactSyncServiceFactory(NetworkModule module,
                                                   Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactSyncService get() {
        // The Retrofit is fetched from the provider on every call, before the module builds the
        // service. An unscoped provider could therefore also build a new Retrofit each time.
        return proxyProvideContactSyncService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideContactSyncServiceFactory create(NetworkModule module,
                                                                 Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideContactSyncServiceFactory(module, retrofitProvider);
    }

    public static ContactSyncService proxyProvideContactSyncService(NetworkModule instance,
                                                             Retrofit retrofit) {
        // A null service throws NullPointerException with the message below.
        return Preconditions.<ContactSyncService>checkNotNull(instance
                .provideContactSyncService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
