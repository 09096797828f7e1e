/*
 * Builds RechargePasswordPresenter instances for Dagger. get() creates the presenter through its
 * no-argument constructor, then fills its service and sessionManager fields through the members
 * injector's static setters. It pulls a fresh value from each Provider on every call.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePasswordPresenter_Factory implements Factory<RechargePasswordPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public RechargePasswordPresenter_Factory(Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public RechargePasswordPresenter get() {
        // The constructor runs before either field is set, so it cannot rely on service or
        // sessionManager being present.
        RechargePasswordPresenter instance = newRechargePasswordPresenter();
        RechargePasswordPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        RechargePasswordPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; nothing is resolved until get() is called.
     */
    public static RechargePasswordPresenter_Factory create(Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new RechargePasswordPresenter_Factory(serviceProvider, sessionManagerProvider);
    }

    public static RechargePasswordPresenter newRechargePasswordPresenter() {
        return new RechargePasswordPresenter();
    }
}
