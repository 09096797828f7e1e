/*
 * Sets the service and sessionManager fields of an existing RechargePasswordPresenter.
 * injectMembers pulls one value from each provider and hands it to the static setters. The factory
 * also calls those setters directly after constructing a presenter, so both paths assign the
 * fields the same way and in the same order, service first.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePasswordPresenter_MembersInjector implements MembersInjector<RechargePasswordPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public RechargePasswordPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<RechargePasswordPresenter> create(
            Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new RechargePasswordPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(RechargePasswordPresenter instance) {
        injectService(instance, serviceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Assigns the field directly, so service cannot be private in the presenter; a null argument
     * is stored unchanged.
     */
    public static void injectService(RechargePasswordPresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionManager(RechargePasswordPresenter instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
