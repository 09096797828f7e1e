/*
 * Pairs the payout form's view with its presenter. The view submits the details map through
 * addAccount and is told of success through accountAdded.
 */
package chat.hola.com.app.ui.stripe;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

import java.util.Map;

/**
 * The payout account form sends the holder's details through its presenter.
 */
public interface AddStripeContract {

    interface View extends BaseView {
        void accountAdded();
    }

    interface Presenter extends BasePresenter<View> {
        void addAccount(Map<String, String> details);
    }
}
