/*
 * Pairs a presenter that fetches bank accounts with the view it drives. The view toggles a loader,
 * shows or lists accounts with an error string, and shows a status alongside an
 * earning-eligibility int.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.models.StripeResponse;

import java.util.List;

public interface BankAccountContract {
    interface Presenter extends BasePresenter<BankAccountContract.View> {
        void getBankAccounts();
    }

    interface View extends BaseView {
        void showLoader();

        void hideLoader();

        void showBankAccount(List<StripeResponse.Data.ExternalAccounts.Account> list, String error);

        void setList(List<StripeResponse.Data.ExternalAccounts.Account> list, String error);

        void setStatus(String status, int isEarningEligible);
    }
}
