/*
 * Runs the wallet dashboard: initView attaches the presenter and sets up the transaction list,
 * paging on scroll and pull-to-refresh, and onResume reloads the balance and the first page. Each
 * request raises calls through showLoader and lowers it through hideLoader; when the count is back
 * to zero the dialog hides and more checks whether the last row shows, to fetch the next page. The
 * presenter answers through loadBalance and setData, which keep the next page token and replace or
 * append rows in the injected list. The button handlers open the recharge, withdraw, cards, QR
 * code and help screens.
 */
package chat.hola.com.app.ui.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.transfer_to_friend.TransferReceivedDetail;
import chat.hola.com.app.transfer_to_friend.TransferSentDetail;
import chat.hola.com.app.ui.adapter.RowAdapter;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;

import com.engageapp.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import javax.inject.Inject;

/**
 * The wallet: the balance, the ways to recharge, withdraw and pay, and the transactions, a page at
 * a time as the list scrolls, of the type the filter picks.
 */
public class WalletDashboardActivity extends BaseActivity implements WalletDashboardContract.View {

    /** The filter's types, in the order of its choices: all, credit, debit. */
    private static final String[] TYPES = {"", "CREDIT", "DEBIT"};

    @Inject
    TypefaceManager font;
    @Inject
    Loader loader;
    @Inject
    WalletDashboardPresenter presenter;
    @Inject
    WalletTransactionAdapter adapter;
    /**
     * setData edits this list and then notifies the adapter, so rows change only when the adapter
     * shows this same instance.
     */
    @Inject
    List<WalletTransactionData> transactionDataList;
    @Inject
    SessionManager sessionManager;

    TextView tvTitle;
    TextView tvHelp;
    TextView tvTitleWalletBalance;
    TextView tvBalance;
    TextView tvRecharge;
    TextView tvWithdraw;
    TextView tvCards;
    TextView tvRecentTransactions;
    TextView tvTransactionsFilter;
    RecyclerView rvList;
    FloatingActionButton fabScan;
    LinearLayout llEmpty;
    TextView tvErrorTitle;
    TextView tvErrorDescription;
    SwipeRefreshLayout refresh;

    /**
     * The filter's current type, one of TYPES, with "" for all; load, paging and the filter dialog
     * all read it, so a refresh keeps the chosen filter.
     */
    private String type = "";
    /** The next page of transactions, null when none is left. */
    private String nextPage;
    /** Calls on their way: a page is not asked for twice. */
    private int calls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_dashboard;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        // Attached first, so the requests made later in onResume have a view to answer.
        presenter.attach(this);
        tvTitleWalletBalance.setTypeface(font.getSemiboldFont());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Rows hand the tapped transaction to open.
        adapter.setOnItemClick(this::open);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll event; the presenter does nothing while calls are pending
                // or no page is left.
                more();
            }
        });
        // Pull-to-refresh reloads the balance and page 0, keeping the current filter.
        refresh.setOnRefreshListener(this::load);
        // The empty-state text is set once here; setData decides when llEmpty shows.
        tvErrorTitle.setText(R.string.wallet_no_transactions);
        tvErrorDescription.setText(R.string.wallet_no_transactions_description);
    }

    /** Loads anew each time the wallet shows, as recharges and transfers change it. */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The pull-to-refresh spinner stops at once rather than when the calls end.
        refresh.setRefreshing(false);
        presenter.walletBalance();
        // Page 0 with isAllTrans true clears the list before adding, so a reload never doubles the
        // rows.
        presenter.transactions(type, 0, true, null);
    }

    @Override
    public void showLoader() {
        // Counted so that overlapping requests, such as the balance and the transactions, share
        // one dialog.
        calls++;
        super.showLoader();
    }

    @Override
    public void hideLoader() {
        // Example: load starts two calls, so calls goes 0, 1, 2; the first hideLoader brings it to
        // 1 and keeps the dialog, the second to 0, hides it and checks paging. If the first page
        // does not fill the screen, more asks for the next one at once.
        if (--calls == 0) {
            super.hideLoader();
            more();
        }
    }

    /** Asks for the next page if the last row shows: when the list scrolls or settles, or the calls end. */
    private void more() {
        // The cast relies on the LinearLayoutManager set in initView and fails if another manager
        // is set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        // nextPage must be null or a decimal integer string, else Integer.valueOf throws; calls >
        // 0 tells the presenter a request is on its way. Example: 20 rows with row 19 the last
        // shown gives 19 + 1 >= 20, so the next page is asked for.
        presenter.callApiOnScroll(nextPage == null ? null : Integer.valueOf(nextPage), calls > 0, type,
                layoutManager.findLastVisibleItemPosition(), layoutManager.getChildCount(), layoutManager.getItemCount());
    }

    @Override
    public void loadBalance(String balance) {
        // The raw string is kept in the session; only the display goes through RowAdapter.money.
        sessionManager.setWalletBalance(balance);
        // A non-numeric balance throws NumberFormatException here; the presenter sends "0" when
        // the wallet is missing.
        tvBalance.setText(RowAdapter.money(Double.parseDouble(balance)));
    }

    @Override
    public void setData(List<WalletTransactionData> data, String nextPage, boolean isAllTrans) {
        // A null token stops further paging in more.
        this.nextPage = nextPage;
        // True for page 0 of a type: the old rows are dropped before the new page is added.
        if (isAllTrans) {
            transactionDataList.clear();
        }
        transactionDataList.addAll(data);
        // The whole list is redrawn, since rows may have been both removed and added.
        adapter.notifyDataSetChanged();
        // The empty view shows only when no rows remain after the update.
        llEmpty.setVisibility(transactionDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A transfer opens its detail; recharges and withdrawals have none here. */
    private void open(WalletTransactionData transaction) {
        // Only the kind "transfer" opens a detail; a DEBIT transfer opens the sent detail, any
        // other type the received one.
        if ("transfer".equals(transaction.getKind())) {
            startActivity(TransferSentDetail.intent(this, "DEBIT".equals(transaction.getTxnType())
                    ? TransferSentDetail.class : TransferReceivedDetail.class, transaction.getTransactionId(),
                    transaction.getTime(), transaction.getAmount(), transaction.getOtherUserName(), transaction.getNotes(),
                    transaction.isAccepted()));
        }
    }

    void help() {
        // The neutral button opens the recharge password screen; OK only closes the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.wallet_help_title).setMessage(R.string.wallet_help)
                .setPositiveButton(R.string.wallet_ok, null)
                .setNeutralButton(R.string.wallet_recharge_password,
                        (dialog, which) -> startActivity(new Intent(this, RechargePasswordActivity.class)))
                .show();
    }

    void transactionFilter() {
        // The names must stay in the order of TYPES, since the picked index selects from both.
        String[] names = {getString(R.string.wallet_filter_all), getString(R.string.wallet_filter_credit),
                getString(R.string.wallet_filter_debit)};
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // A new filter restarts at page 0 with the list cleared, and the label shows the
            // chosen name.
            type = TYPES[which];
            tvTransactionsFilter.setText(names[which]);
            presenter.transactions(type, 0, true, null);
        }).show();
    }

    void scan() {
        // The scan's result comes back through onActivityResult.
        RechargeActivity.scanToPay(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with scanToPay in scan: the result is handed to RechargeActivity.payScanned along
        // with its request and result codes.
        RechargeActivity.payScanned(this, requestCode, resultCode, data);
    }

    void recharge() {
        startActivity(new Intent(this, PaymentGatewaysActivity.class));
    }

    void withdraw() {
        startActivity(new Intent(this, WithdrawMethodActivity.class));
    }

    void qrCode() {
        // The name and number from the session travel as the "name" and "number" extras.
        startActivity(new Intent(this, WalletQrCodeActivity.class).putExtra("name", sessionManager.getFullName())
                .putExtra("number", sessionManager.getMobileNumber()));
    }

    void cards() {
        startActivity(new Intent(this, CardActivity.class));
    }

    void backPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown, so the presenter no longer holds this activity.
        presenter.detach();
        super.onDestroy();
    }
}
