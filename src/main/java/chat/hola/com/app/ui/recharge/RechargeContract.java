/*
 * Defines what the recharge screen and its presenter expect of each other. The view receives a
 * recharge result, the suggested amounts with their currency symbol, and notice that a transfer
 * finished. The presenter loads the suggested amounts and sends transfers.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.RechargeResponse;

import java.util.List;

public interface RechargeContract {

    interface View extends BaseView {

        void recharged(RechargeResponse.Recharge recharge);

        void setSuggestedAmount(String currencySymbol, List<String> amounts);

        void transfered();
    }

    interface Presenter extends BasePresenter<View> {

        void suggestedAmount();

        void transferTo(String userId, String userName, String description, String amount);
    }
}
