/*
 * Pairs the list screen's view, which receives the loaded methods, with a presenter whose
 * methods() starts loading them.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.WithdrawMethod;

import java.util.List;

public interface WithdrawMethodContract {
    interface View extends BaseView {

        void methods(List<WithdrawMethod> data);
    }

    interface Presenter extends BasePresenter<View> {

        void methods();
    }
}
