/*
 * Sends a new bank account to the wallet service. attach() must come before addBankAccount(),
 * because the request is given the stored view. detach() clears that view.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Adds a bank account that payouts can go to.
 */
public class AddBankAccountPresenter implements AddBankAccountContract.Presenter {

    @Inject
    HowdooService service;
    @Inject
    SessionApiCall sessionApiCall;
    @Inject
    SessionManager sessionManager;
    private AddBankAccountContract.View view;

    @Inject
    public AddBankAccountPresenter() {
    }

    @Override
    public void attach(AddBankAccountContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void addBankAccount(String accountNumber, String routingNumber, String accountHolderName) {
        // The map keys are the field names sent in the request body; the values are passed as
        // given, already trimmed by AddBankAccountActivity.
        Map<String, String> body = new HashMap<>();
        body.put("accountNumber", accountNumber);
        body.put("routingNumber", routingNumber);
        body.put("accountHolderName", accountHolderName);
        // The success lambda reads the view field when it fires, not when the call starts, so a
        // detach() in between leaves it null at that point.
        WalletCall.run(view,
                () -> service.addBankAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body),
                answer -> view.accountAdded());
    }
}
