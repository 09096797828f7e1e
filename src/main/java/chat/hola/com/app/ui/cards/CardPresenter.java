/*
 * Fetches the user's saved cards for the attached view. cards runs the request through WalletCall
 * with the app's API token and language, and hands the response's data to View.setCards. attach
 * must come before cards, since the view is handed to WalletCall when the call starts.
 */
package chat.hola.com.app.ui.cards;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Card;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the cards the user saved with the payment gateway.
 */
public class CardPresenter implements BasePresenter<CardPresenter.View> {

    /** The cards screen. */
    public interface View extends BaseView {
        void setCards(List<Card> cards);
    }

    @Inject
    SessionManager sessionManager;
    private final HowdooService service;
    private View view;

    @Inject
    CardPresenter(HowdooService service) {
        this.service = service;
    }

    @Override
    public void attach(View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    public void cards() {
        // The view handed to WalletCall is the one attached now; the success lambda reads the view
        // field only when the response arrives.
        WalletCall.run(view, () -> service.cards(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> view.setCards(body.getData()));
    }
}
