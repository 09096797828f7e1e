/*
 * Shows one withdrawal passed in by intent and the list of statuses it went through. initView()
 * attaches the presenter and fills the date, bank, amount and fee from the intent's WithdrawLog
 * data, using RowAdapter's formatting helpers. It then wires the status adapter into the list and
 * asks the presenter for statuses by the withdrawal's id. The presenter answers through
 * withdawStatuses(), which replaces the adapter's data.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.RowAdapter;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * A withdrawal (extra "data") and the steps it went through.
 */
public class WithdawDetailActivity extends BaseActivity implements WithdrawDetailContract.View {

    @Inject
    TypefaceManager typefaceManager;
    @Inject
    Loader loader;
    @Inject
    SessionManager sessionManager;
    @Inject
    WithdrawDetailPresenter presenter;
    @Inject
    WithdrawStatusAdapter withdawStatusAdapter;
    @Inject
    List<WithdawStatus> withdawStatus;

    TextView tvTitle;
    TextView tvDate;
    TextView tvBank;
    TextView tvAmount;
    TextView tvFee;
    RecyclerView rvList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        // Without the "data" extra the cast gives null, and the first getter below throws
        // NullPointerException.
        WithdrawLog.DataResponse.Data withdrawal = (WithdrawLog.DataResponse.Data) getIntent().getSerializableExtra("data");
        tvDate.setText(RowAdapter.time(withdrawal.getTime()));
        // The bank name and account number are joined with one space; for example, bank "X" and
        // number "1234" show as "X 1234".
        tvBank.setText(withdrawal.getBank() + " " + withdrawal.getAccountNumber());
        tvAmount.setText(RowAdapter.money(withdrawal.getAmount()));
        tvFee.setText(RowAdapter.money(withdrawal.getFee()));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(withdawStatusAdapter);
        // The statuses are requested last, after the adapter is set, so the answer always has an
        // adapter to fill.
        presenter.withdawStatuses(withdrawal.getId());
    }

    @Override
    public void withdawStatuses(List<WithdawStatus> response) {
        withdawStatusAdapter.setData(response);
    }

    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
