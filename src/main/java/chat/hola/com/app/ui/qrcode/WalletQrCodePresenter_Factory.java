/*
 * Builds WalletQrCodePresenter instances. get first creates the presenter with its no-argument
 * constructor. It then fills context, service and session manager through
 * WalletQrCodePresenter_MembersInjector, taking each value from its provider at that moment. Each
 * call to get constructs a new presenter object.
 */
package chat.hola.com.app.ui.qrcode;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletQrCodePresenter_Factory implements Factory<WalletQrCodePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public WalletQrCodePresenter_Factory(
            Provider<Context> contextProvider,
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public WalletQrCodePresenter get() {
        // Construction and field filling are separate steps, so the presenter's injected fields
        // are still null while its constructor runs.
        WalletQrCodePresenter instance = newWalletQrCodePresenter();
        WalletQrCodePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        WalletQrCodePresenter_MembersInjector.injectService(instance, serviceProvider.get());
        WalletQrCodePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static WalletQrCodePresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new WalletQrCodePresenter_Factory(contextProvider, serviceProvider, sessionManagerProvider);
    }

    /**
     * Static, so callers without a factory instance can create a bare presenter whose fields are
     * not yet injected.
     */
    public static WalletQrCodePresenter newWalletQrCodePresenter() {
        return new WalletQrCodePresenter();
    }
}
