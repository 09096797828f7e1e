/*
 * Fetches the payout account and hands its status, earnings eligibility and bank-account list to
 * the attached view. attachView() must be called first, since getBankAccounts() passes the current
 * view to WalletCall.run.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import javax.inject.Inject;

/**
 * Loads the payout account: its status and the bank accounts payouts can go to.
 */
public class BankAccountPresenter implements BankAccountContract.Presenter {

    @Inject
    HowdooService service;
    @Inject
    SessionApiCall sessionApiCall;
    @Inject
    SessionManager sessionManager;
    private BankAccountContract.View view;

    @Inject
    public BankAccountPresenter() {
    }

    @Override
    public void attachView(BankAccountContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getBankAccounts() {
        WalletCall.run(view, () -> service.bankAccounts(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> {
                    // The status is set before the list, and the list is sent with a null error;
                    // both calls read the view field when the answer arrives.
                    view.setStatus(body.getData().getStatus(), body.getData().getIsEarningEligible());
                    view.setList(body.getData().getExternalAccounts().getData(), null);
                });
    }
}
