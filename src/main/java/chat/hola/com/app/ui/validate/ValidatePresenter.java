/*
 * Loads the wallet record through WalletCall and sends the attached view to moveNext or showUI by
 * its KYC status. attach must come before checkKyc, because both the call and its result handler
 * use the view field.
 */
package chat.hola.com.app.ui.validate;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Asks the server for the state of the KYC check: verified moves on, else the screen says why not.
 */
public class ValidatePresenter implements ValidateContract.Presenter {

    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private ValidateContract.View view;

    @Inject
    public ValidatePresenter() {
    }

    @Override
    public void attach(ValidateContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void checkKyc() {
        WalletCall.run(view, () -> service.wallet(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> {
                    // Integer.valueOf(1).equals keeps a null status from throwing. Only a status
                    // of exactly 1 moves on, so 0, 2 or null all show the not-verified message.
                    if (Integer.valueOf(1).equals(body.getData().getKycStatus())) {
                        view.moveNext();
                    } else {
                        view.showUI(context.getString(R.string.kyc_not_verified_message));
                    }
                });
    }
}
