/*
 * Pairs the add-bank-account view with its presenter: the view submits three strings through
 * addBankAccount and is told of success through accountAdded.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

/**
 * The add-bank-account screen sends the account through its presenter.
 */
public interface AddBankAccountContract {

    interface View extends BaseView {
        void accountAdded();
    }

    interface Presenter extends BasePresenter<View> {
        void addBankAccount(String accountNumber, String routingNumber, String accountHolderName);
    }
}
