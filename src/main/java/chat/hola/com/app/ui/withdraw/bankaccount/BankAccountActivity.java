/*
 * Lists the user's payout bank accounts and shows the payout account status. The presenter is
 * attached in initView() and asked for data on every onResume(). It answers through setStatus(),
 * which enables the confirm button only when isEarningEligible is 1, and through setList(), which
 * fills the injected adapter and toggles the empty view. Clicking a row opens BankDetailActivity
 * with that account. The buttons lead to adding an account, setting up the payout account, or
 * opening RechargeActivity with the first listed account.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The payout account's status and its bank accounts: add one, open one, set up the payout
 * account, or withdraw to the first account once earnings can be paid out.
 */
public class BankAccountActivity extends BaseActivity implements BankAccountContract.View {

    @Inject
    BankAccountAdapter bankAccountAdapter;
    @Inject
    List<StripeResponse.Data.ExternalAccounts.Account> bankList;
    @Inject
    Loader loader;
    @Inject
    BankAccountPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;

    Button btnAddAccount;
    TextView tvTitle;
    TextView tvBankAccount;
    RecyclerView rvList;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llEmpty;
    TextView tvErrorTitle;
    TextView tvErrorDescription;
    Button btnConfirm;
    TextView tvStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(bankAccountAdapter);
        // Each row passes its Account under the key "data", the key BankDetailActivity reads back.
        bankAccountAdapter.setOnItemClick(account -> startActivity(new Intent(this, BankDetailActivity.class).putExtra("data", account)));
        // A pull to refresh runs the same request as onResume(); setList() stops the spinner when
        // the answer arrives.
        swipeRefresh.setOnRefreshListener(presenter::getBankAccounts);
        // The empty view's texts are set once here; setList() only shows or hides the view.
        tvErrorTitle.setText(R.string.wallet_no_accounts);
        tvErrorDescription.setText(R.string.wallet_no_accounts_description);
    }

    /** Loads anew each time the screen shows, as accounts are added and deleted on others. */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getBankAccounts();
    }

    @Override
    public void showBankAccount(List<StripeResponse.Data.ExternalAccounts.Account> list, String error) {
        setList(list, error);
    }

    @Override
    public void setList(List<StripeResponse.Data.ExternalAccounts.Account> list, String error) {
        // The spinner is stopped first, whether the refresh came from a pull or from onResume().
        swipeRefresh.setRefreshing(false);
        bankAccountAdapter.setData(list);
        llEmpty.setVisibility(bankList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatus(String status, int isEarningEligible) {
        tvStatus.setText(status);
        // Only the exact value 1 enables the button; 0 or any other number keeps it disabled.
        btnConfirm.setEnabled(isEarningEligible == 1);
    }

    void addBankAccount() {
        startActivity(new Intent(this, AddBankAccountActivity.class));
    }

    void confirm() {
        // The first entry of bankList goes along as the extra "account"; with an empty list,
        // get(0) throws IndexOutOfBoundsException.
        startActivity(new Intent(this, RechargeActivity.class).putExtra("account", bankList.get(0)));
    }

    void stripeAccount() {
        startActivity(new Intent(this, AddStripeActivity.class));
    }

    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy() clears the presenter's reference to this view.
        presenter.detachView();
        super.onDestroy();
    }
}
