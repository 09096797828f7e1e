/*
 * Runs the dashboard's requests through WalletCall with the app's API token and language, and
 * passes the results to the attached view: walletBalance to loadBalance, transactions to setData.
 * callApiOnScroll is the paging gate the view calls on scroll and whenever its calls end. attach
 * must come before any request, since the view is handed to WalletCall when each call starts.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;

import javax.inject.Inject;

/**
 * Loads the balance and the transactions, a page at a time, of one type ("" for all).
 */
public class WalletDashboardPresenter implements WalletDashboardContract.Presenter {

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private WalletDashboardContract.View view;

    @Inject
    public WalletDashboardPresenter() {
    }

    @Override
    public void attach(WalletDashboardContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void walletBalance() {
        WalletCall.run(view, () -> service.wallet(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> view.loadBalance(body.getData().getWallet() == null ? "0" : body.getData().getWallet().getBalance()));
    }

    /** isAllTrans: the list starts anew (page 0 of a type) rather than going on. */
    @Override
    public void transactions(String type, Integer nextPage, boolean isAllTrans, String lastVisibleItem) {
        WalletCall.run(view,
                () -> service.transactions(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, nextPage),
                body -> view.setData(body.getData().getTransactions(), body.getData().getNextPage(), isAllTrans));
    }

    /** Asks for the next page once the last row shows, unless one is on its way or none is left. */
    @Override
    public void callApiOnScroll(Integer page, boolean isApiCalling, String type, int lastVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 10 rows and the last shown at index 9, 9 + 1 >= 10, so with a page left
        // and nothing pending the next page loads; at index 8 it waits. A null page means the list
        // is complete.
        if (!isApiCalling && page != null && lastVisibleItem + 1 >= totalItemCount) {
            transactions(type, page, false, String.valueOf(lastVisibleItem));
        }
    }
}
