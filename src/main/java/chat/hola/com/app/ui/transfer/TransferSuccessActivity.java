/*
 * Fills one receipt layout from intent extras and shows or hides the recharge-mode, sender and
 * receiver, and withdrawal sections by kind. initView stores kind in a field because ok() needs it
 * later to decide where to go after closing.
 */
package chat.hola.com.app.ui.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ui.adapter.RowAdapter;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * The receipt of a recharge, a transfer or a withdrawal ("kind"), from the extras its opener hands
 * over: "amount" (double), "transactionId", "time", and "card" for a recharge, "userName" and
 * "notes" for a transfer, "accountNumber" and "fee" (double) for a withdrawal. OK after a
 * withdrawal shows the withdrawal log.
 */
public class TransferSuccessActivity extends BaseActivity {

    @Inject
    SessionManager sessionManager;

    ImageView ivImage;
    TextView tvName;
    TextView tvAmount;
    TextView tvTransactionId;
    TextView tvFrom;
    TextView tvTo;
    TextView tvDateAndTime;
    TextView tvNote;
    FrameLayout flToolbar;
    LinearLayout llTransaction;
    LinearLayout llRechargeMode;
    LinearLayout llTo;
    LinearLayout llFrom;
    LinearLayout llWithdraw;
    Button btnOk;
    TextView tvTitleTransaction;
    TextView tvTransaction;
    TextView tvTitleRechargeMode;
    TextView tvRechargeMode;
    TextView tvAccNo;
    TextView tvFee;
    TextView tvTitleFee;
    TextView tvTitleAccNo;
    TextView tvTitle;

    private String kind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_success;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        kind = intent.getStringExtra("kind");
        // Any kind other than "recharge" or "transfer", including a missing one, is titled as a
        // withdrawal.
        tvTransaction.setText("recharge".equals(kind) ? R.string.wallet_recharge
                : "transfer".equals(kind) ? R.string.wallet_transfer : R.string.wallet_withdrawal);
        // A missing amount shows as zero, since getDoubleExtra falls back to 0. The sender must
        // put a double, because an extra of another type also reads as 0.
        tvAmount.setText(RowAdapter.money(intent.getDoubleExtra("amount", 0)));
        tvTransactionId.setText(intent.getStringExtra("transactionId"));
        tvDateAndTime.setText(RowAdapter.time(intent.getStringExtra("time")));
        // Notes and card are set for every kind. A kind that does not send them gets a null extra
        // and empty text, and the card row stays hidden except for a recharge.
        tvNote.setText(intent.getStringExtra("notes"));
        tvRechargeMode.setText(intent.getStringExtra("card"));
        llRechargeMode.setVisibility("recharge".equals(kind) ? View.VISIBLE : View.GONE);
        if ("transfer".equals(kind)) {
            tvName.setText(intent.getStringExtra("userName"));
            // The transfer extras do not carry the sender, so the From line takes the signed-in
            // user's name from the session.
            tvFrom.setText(sessionManager.getUserName());
            tvTo.setText(intent.getStringExtra("userName"));
            llFrom.setVisibility(View.VISIBLE);
            llTo.setVisibility(View.VISIBLE);
        }
        if ("withdraw".equals(kind)) {
            tvAccNo.setText(intent.getStringExtra("accountNumber"));
            tvFee.setText(RowAdapter.money(intent.getDoubleExtra("fee", 0)));
            llWithdraw.setVisibility(View.VISIBLE);
        }
    }

    void ok() {
        // Only a withdrawal opens the log, but every kind still finishes, so Back never returns to
        // this receipt.
        if ("withdraw".equals(kind)) {
            startActivity(new Intent(this, WithdrawalLogActivity.class));
        }
        finish();
    }

    void back() {
        finish();
    }
}
