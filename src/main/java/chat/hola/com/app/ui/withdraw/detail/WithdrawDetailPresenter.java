/*
 * Fetches the status history of one withdrawal and passes it to the attached view. attachView()
 * must come before withdawStatuses(), whose request is given the current view.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import javax.inject.Inject;

/**
 * Loads the steps a withdrawal went through.
 */
public class WithdrawDetailPresenter implements WithdrawDetailContract.Presenter {

    @Inject
    HowdooService service;
    @Inject
    SessionApiCall sessionApiCall;
    @Inject
    SessionManager sessionManager;
    private WithdrawDetailContract.View view;

    @Inject
    public WithdrawDetailPresenter() {
    }

    @Override
    public void attachView(WithdrawDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void withdawStatuses(String requestId) {
        // The withdrawal id goes in as requestId; the success lambda passes body.getData() on and
        // reads the view field only when it fires.
        WalletCall.run(view,
                () -> service.withdrawalStatuses(AppController.getInstance().getApiToken(), Constants.LANGUAGE, requestId),
                body -> view.withdawStatuses(body.getData()));
    }
}
