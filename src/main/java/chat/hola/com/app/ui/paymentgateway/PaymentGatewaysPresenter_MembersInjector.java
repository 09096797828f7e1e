/*
 * Sets the two injected fields of PaymentGatewaysPresenter, service and sessionManager, on an
 * instance that already exists. The constructor or create stores the providers, and injectMembers
 * takes one value from each and writes service first, then the session manager. The static inject
 * methods let PaymentGatewaysPresenter_Factory fill a presenter it built itself without creating
 * this injector.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentGatewaysPresenter_MembersInjector implements MembersInjector<PaymentGatewaysPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public PaymentGatewaysPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
                                                    Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<PaymentGatewaysPresenter> create(Provider<HowdooService> serviceProvider,
                                                                   Provider<SessionManager> sessionManagerProvider) {
        return new PaymentGatewaysPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
    }

    /**
     * A plain field write, which works because the presenter's injected fields have package access
     * and this class is in the same package.
     */
    public static void injectService(PaymentGatewaysPresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionManager(PaymentGatewaysPresenter instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    @Override
    public void injectMembers(PaymentGatewaysPresenter instance) {
        injectService(instance, serviceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }
}
