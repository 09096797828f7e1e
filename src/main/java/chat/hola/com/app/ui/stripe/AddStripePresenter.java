/*
 * Sends the payout details map to the server through WalletCall and tells the attached view when
 * the call succeeds. attach must set the view before addAccount is called, and detach clears it.
 */
package chat.hola.com.app.ui.stripe;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import java.util.Map;

import javax.inject.Inject;

/**
 * Sets up the user's payout account with the holder's details and identity document.
 */
public class AddStripePresenter implements AddStripeContract.Presenter {

    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private AddStripeContract.View view;

    @Inject
    public AddStripePresenter() {
    }

    @Override
    public void attach(AddStripeContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void addAccount(Map<String, String> details) {
        // The request is passed as a lambda for WalletCall to run. The success handler reads the
        // view field when it runs, not when the call starts.
        WalletCall.run(view,
                () -> service.payoutAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, details),
                body -> view.accountAdded());
    }
}
