/*
 * Shows the payout methods fetched by the presenter in a list and opens the bank account screen
 * when that entry is picked. initView attaches the presenter and asks it for the methods, then
 * gives the RecyclerView its adapter. Results come back through methods(), which passes them to
 * the adapter. Loader and toast calls are posted with runOnUiThread, so they can be called from
 * any thread. onDestroy detaches the presenter, so a late reply no longer reaches this activity.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

public class WithdrawMethodActivity extends BaseActivity implements WithdrawMethodContract.View, WithdrawMethodAdapter.ClickListner {
    @Inject
    SessionManager sessionManager;
    @Inject
    WithdrawMethodPresenter mPresenter;
    @Inject
    Loader loader;
    @Inject
    List<WithdrawMethod> withdrawMethods;
    @Inject
    WithdrawMethodAdapter adapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_methods;
    }

    @Override
    public void hideLoader() {
        runOnUiThread(() -> {
            // The null and isShowing checks make a second hide, or a hide with no matching show,
            // do nothing.
            if (loader != null && loader.isShowing())
                loader.dismiss();
        });
    }

    @OnClick(R.id.ibBack)
    public void ibBack() {
        onBackPressed();
    }

    @Override
    public void initView() {
        super.initView();
        // attach must come before methods(), because methods() calls showLoader on the attached
        // view straight away.
        mPresenter.attach(this);
        mPresenter.methods();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setClickListner(this);
    }

    @Override
    public void message(int resId) {
        message(getString(resId));
    }

    @Override
    public void message(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void methods(List<WithdrawMethod> data) {
        adapter.setData(data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching clears the pending request and the presenter's view reference, so a reply that
        // arrives after this point calls nothing on a destroyed activity.
        mPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void onItemSelect(WithdrawMethod data) {
        // The name is lower-cased first, so "Bank Account" and "BANK ACCOUNT" both match. The
        // chosen method goes to the next screen as the "data" extra. Any other name does nothing.
        switch (data.getName().toLowerCase()) {
            case "bank account":
                startActivity(new Intent(this, BankAccountActivity.class).putExtra("data", data));
                break;
        }
    }

    @Override
    public void showLoader() {
        runOnUiThread(() -> loader.show());
    }
}
