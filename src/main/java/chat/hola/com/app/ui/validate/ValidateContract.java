/*
 * Pairs the validation screen's view, which can advance or show a message, with a presenter that
 * starts a KYC check.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

public interface ValidateContract {

    interface View extends BaseView {
        void moveNext();

        void showUI(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void checkKyc();
    }
}
