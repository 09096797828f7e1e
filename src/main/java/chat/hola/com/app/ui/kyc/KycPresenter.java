/*
 * Packs the five KYC inputs into a flat string map and sends it through HowdooService.kyc,
 * together with the app's API token and the language constant. The view is kept between attach and
 * detach, and it receives submitted() when the call succeeds.
 */
package chat.hola.com.app.ui.kyc;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends the KYC documents; the server then holds the check as submitted, not verified yet.
 */
public class KycPresenter implements KycContract.Presenter {

    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private KycContract.View view;

    @Inject
    public KycPresenter() {
    }

    @Override
    public void attach(KycContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void verify(String documentType, String documentNumber, String holderName, String frontImage, String backImage) {
        // The map keys are the field names of the request body. Values are put in as given, so
        // trimming and empty checks must happen before this call.
        Map<String, String> body = new HashMap<>();
        body.put("documentType", documentType);
        body.put("documentNumber", documentNumber);
        body.put("holderName", holderName);
        body.put("frontImage", frontImage);
        body.put("backImage", backImage);
        // WalletCall.run receives the view along with the call and the success handler. The
        // answer's content is never read; only its arrival triggers submitted().
        WalletCall.run(view, () -> service.kyc(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body),
                answer -> view.submitted());
    }
}
