/*
 * Sends a new recharge password through HowdooService.rechargePassword, with the API token and the
 * language constant. The view is kept between attach and detach and gets passwordSet() on success.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Sets the password the wallet's recharges are made with.
 */
public class RechargePasswordPresenter implements BasePresenter<RechargePasswordPresenter.View> {

    /** The recharge password screen. */
    public interface View extends BaseView {
        /**
         * Called after the server accepts the new password.
         */
        void passwordSet();
    }

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private View view;

    @Inject
    public RechargePasswordPresenter() {
    }

    @Override
    public void attach(View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    public void setPassword(String password) {
        // The request body is a one-entry map with the key "password". The response body is not
        // read; success alone triggers passwordSet().
        WalletCall.run(view, () -> service.rechargePassword(AppController.getInstance().getApiToken(),
                Constants.LANGUAGE, Collections.singletonMap("password", password)), body -> view.passwordSet());
    }
}
