/*
 * Builds a KycPresenter for Dagger. get makes a bare instance with the no-argument constructor,
 * then fills its context, service and sessionManager fields through the static setters of
 * KycPresenter_MembersInjector, taking one value from each provider per call.
 */
package chat.hola.com.app.ui.kyc;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycPresenter_Factory implements Factory<KycPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public KycPresenter_Factory(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public KycPresenter get() {
        // The fields are assigned only after construction, so code run by the KycPresenter
        // constructor sees context, service and sessionManager still unset.
        KycPresenter instance = newKycPresenter();
        KycPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        KycPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        KycPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static KycPresenter_Factory create(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new KycPresenter_Factory(contextProvider, serviceProvider, sessionManagerProvider);
    }

    /**
     * Returns a presenter with all three dependencies unset; only the injection steps in get fill
     * them.
     */
    public static KycPresenter newKycPresenter() {
        return new KycPresenter();
    }
}
