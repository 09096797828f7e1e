/*
 * Shows one bank account passed in by the list screen and lets the user delete it. initView()
 * attaches the presenter, reads the account from the intent and fills in the number, routing
 * number and holder name. delete() hands the same account to the presenter, whose bankDeleted()
 * callback shows a confirmation and closes the screen.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * A bank account (extra "data"), which can be deleted.
 */
public class BankDetailActivity extends BaseActivity implements BankDetailContract.View {

    @Inject
    SessionManager sessionManager;
    @Inject
    BankDetailPresenter mPresenter;
    @Inject
    Loader loader;

    TextView tvTitle;
    TextView tvTitleBankAccountNumber;
    TextView tvBankAccountNumber;
    TextView tvTitleBank;
    TextView tvBank;
    TextView tvTitleName;
    TextView tvName;
    TextView tvTitleAccountType;
    TextView tvAccountType;
    Button btnDelete;

    private StripeResponse.Data.ExternalAccounts.Account account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_detail;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        mPresenter.attach(this);
        // The list screen puts the Account under "data"; without that extra the cast yields null
        // and the setText calls below throw NullPointerException.
        account = (StripeResponse.Data.ExternalAccounts.Account) getIntent().getSerializableExtra("data");
        tvBankAccountNumber.setText(account.getAccountNumber());
        // tvBank shows the account's routing number.
        tvBank.setText(account.getRoutingNumber());
        tvName.setText(account.getAccountHolderName());
    }

    void delete() {
        mPresenter.deleteBank(account);
    }

    @Override
    public void bankDeleted() {
        message(R.string.wallet_account_deleted);
        finish();
    }

    void ibBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching here clears the presenter's link to this screen before the activity goes away.
        mPresenter.detach();
        super.onDestroy();
    }
}
