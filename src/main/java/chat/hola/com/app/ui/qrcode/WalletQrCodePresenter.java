/*
 * Fetches the text of the user's wallet QR code through HowdooService.qrCode, using the API token
 * and the language constant. It passes the text to the view's displayInformation.
 */
package chat.hola.com.app.ui.qrcode;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import javax.inject.Inject;

/**
 * Fetches the text of the user's wallet QR code.
 */
public class WalletQrCodePresenter implements WalletQrCodeContract.Presenter {

    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private WalletQrCodeContract.View view;

    @Inject
    public WalletQrCodePresenter() {
    }

    @Override
    public void attach(WalletQrCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void fetchQrCode() {
        // Only getData() of the response body is used. It goes unchanged to the view, which draws
        // it as a QR code.
        WalletCall.run(view, () -> service.qrCode(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> view.displayInformation(body.getData()));
    }
}
