/*
 * Sets the three injected fields of an already built WithdrawDetailPresenter. The constructor or
 * create stores the providers, and injectMembers calls get() on each, writing service, then
 * sessionApiCall, then sessionManager. WithdrawDetailPresenter_Factory uses the same static
 * setters right after constructing a presenter, so both paths write the fields the same way.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailPresenter_MembersInjector
        implements MembersInjector<WithdrawDetailPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionApiCall> sessionApiCallProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public WithdrawDetailPresenter_MembersInjector(
            Provider<HowdooService> serviceProvider,
            Provider<SessionApiCall> sessionApiCallProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionApiCallProvider = sessionApiCallProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<WithdrawDetailPresenter> create(
            Provider<HowdooService> serviceProvider,
            Provider<SessionApiCall> sessionApiCallProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new WithdrawDetailPresenter_MembersInjector(
                serviceProvider, sessionApiCallProvider, sessionManagerProvider);
    }

    /**
     * Works on an instance built elsewhere and overwrites any value already in the three fields; a
     * provider that throws leaves the fields after it unchanged.
     */
    @Override
    public void injectMembers(WithdrawDetailPresenter instance) {
        injectService(instance, serviceProvider.get());
        injectSessionApiCall(instance, sessionApiCallProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * A direct field write, so the field must be visible within this package; no null check is
     * made.
     */
    public static void injectService(WithdrawDetailPresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionApiCall(
            WithdrawDetailPresenter instance, SessionApiCall sessionApiCall) {
        instance.sessionApiCall = sessionApiCall;
    }

    public static void injectSessionManager(
            WithdrawDetailPresenter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
