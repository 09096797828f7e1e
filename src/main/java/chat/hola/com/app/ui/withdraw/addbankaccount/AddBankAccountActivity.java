/*
 * Screen where the user enters a bank account number, routing number and holder name and submits
 * them. initView() attaches the presenter, and save() checks the three fields and passes their
 * trimmed text to it. accountAdded() is the presenter's callback, which shows a confirmation and
 * closes the screen. onDestroy() detaches the presenter before the base class tears down.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Adds a bank account for payouts: number, routing number and holder, all required.
 */
public class AddBankAccountActivity extends BaseActivity implements AddBankAccountContract.View {

    @Inject
    TypefaceManager typefaceManager;
    @Inject
    Loader loader;
    @Inject
    AddBankAccountContract.Presenter presenter;
    @Inject
    SessionManager sessionManager;

    CoordinatorLayout root;
    TextView tvTitle;
    LinearLayout linearLayout;
    EditText etAccountNumber;
    EditText etRoutingNumber;
    EditText etAccountHolderName;
    Button btnSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_account;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
    }

    void save() {
        // filled() comes from the base class; when it fails, the user sees a message and no
        // request is sent.
        if (!filled(etAccountNumber, etRoutingNumber, etAccountHolderName)) {
            message(R.string.wallet_fill_all);
            return;
        }
        // Trimmed values go out, so an entry of "  123 " is sent as "123".
        presenter.addBankAccount(etAccountNumber.getText().toString().trim(), etRoutingNumber.getText().toString().trim(),
                etAccountHolderName.getText().toString().trim());
    }

    @Override
    public void accountAdded() {
        message(R.string.wallet_account_added);
        finish();
    }

    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
