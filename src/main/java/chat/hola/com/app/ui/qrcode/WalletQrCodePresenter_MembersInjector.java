/*
 * Injects context, service and session manager into a WalletQrCodePresenter that already exists.
 * The providers are stored at construction and are only queried when injectMembers runs, so each
 * injection sees whatever they return at that time. WalletQrCodePresenter_Factory reuses the
 * static inject methods after it constructs a presenter, so both paths set the fields the same
 * way.
 */
package chat.hola.com.app.ui.qrcode;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletQrCodePresenter_MembersInjector implements MembersInjector<WalletQrCodePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public WalletQrCodePresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<WalletQrCodePresenter> create(Provider<Context> contextProvider,
                                                                Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new WalletQrCodePresenter_MembersInjector(contextProvider, serviceProvider, sessionManagerProvider);
    }

    /**
     * Plain assignment to a non-private field; a null value is accepted and simply leaves the
     * field null.
     */
    public static void injectContext(WalletQrCodePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectService(WalletQrCodePresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionManager(WalletQrCodePresenter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    @Override
    public void injectMembers(WalletQrCodePresenter instance) {
        // Same order as the factory's get: context, then service, then session manager.
        injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }
}
