/*
 * Builds WithdrawDetailPresenter instances for Dagger. get() calls the no-argument constructor,
 * then sets the service, session API call and session manager fields through
 * WithdrawDetailPresenter_MembersInjector's static setters. Each get() makes a new presenter and
 * asks every provider again, so any reuse comes from scoping applied around this factory, such as
 * the activity scope in WithdrawDetailModule.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDetailPresenter_Factory implements Factory<WithdrawDetailPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionApiCall> sessionApiCallProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public WithdrawDetailPresenter_Factory(Provider<HowdooService> serviceProvider,
            Provider<SessionApiCall> sessionApiCallProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionApiCallProvider = sessionApiCallProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public WithdrawDetailPresenter get() {
        // The fields are set only after construction, so the presenter's constructor cannot use
        // service, sessionApiCall or sessionManager.
        WithdrawDetailPresenter instance = new WithdrawDetailPresenter();
        WithdrawDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        WithdrawDetailPresenter_MembersInjector.injectSessionApiCall(instance, sessionApiCallProvider.get());
        WithdrawDetailPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static WithdrawDetailPresenter_Factory create(
            Provider<HowdooService> serviceProvider,
            Provider<SessionApiCall> sessionApiCallProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new WithdrawDetailPresenter_Factory(serviceProvider, sessionApiCallProvider, sessionManagerProvider);
    }

    /**
     * Proxies {@link WithdrawDetailPresenter#WithdrawDetailPresenter()}.
     */
    public static WithdrawDetailPresenter newWithdrawDetailPresenter() {
        // Returns a bare presenter with none of the three fields set; a caller that needs them
        // must inject them itself.
        return new WithdrawDetailPresenter();
    }
}
