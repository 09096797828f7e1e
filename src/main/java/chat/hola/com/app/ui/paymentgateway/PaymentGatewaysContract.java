/*
 * Pairs the gateway screen's presenter and view: the presenter is asked for data with getData, and
 * the view receives the gateway list through setData.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.PaymentGateway;

import java.util.List;

public interface PaymentGatewaysContract {

    interface Presenter extends BasePresenter<View> {

        void getData();
    }

    interface View extends BaseView {

        void setData(List<PaymentGateway> paymentGateways);
    }
}
