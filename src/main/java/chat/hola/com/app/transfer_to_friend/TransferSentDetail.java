/*
 * Fills a transfer detail screen from the extras that intent() writes. initView formats the amount
 * and time with RowAdapter, hides the notes row when there are no notes, and fills from and to
 * with the session's user name and the other user. The subclass for received transfers overrides
 * sent(), and the same code then shows the received wording with from and to swapped. Nothing is
 * fetched from the server; everything shown comes from the intent and the session.
 */
package chat.hola.com.app.transfer_to_friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ui.adapter.RowAdapter;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * A transfer the user sent, from the extras its opener hands over: "transactionId", "time",
 * "amount" (double), "userName" (the other user) and "notes".
 */
public class TransferSentDetail extends BaseActivity {

    @Inject
    SessionManager sessionManager;

    ImageView iV_userImage;
    TextView tV_status;
    TextView tV_amount;
    TextView tV_userName;
    ImageView iV_tick;
    TextView tV_amountMsg;
    TextView tV_time;
    TextView tV_reason;
    RelativeLayout rL_reason;
    TextView tV_transId;
    TextView tV_from;
    TextView tV_to;

    /** Opens the detail screen of a transfer. */
    public static Intent intent(Context context, Class<? extends TransferSentDetail> screen, String transactionId, String time,
                                double amount, String userName, String notes, boolean accepted) {
        return new Intent(context, screen).putExtra("transactionId", transactionId).putExtra("time", time)
                .putExtra("amount", amount).putExtra("userName", userName).putExtra("notes", notes)
                .putExtra("accepted", accepted);
    }

    /** Whether the user sent the transfer shown; a received one's screen says not. */
    protected boolean sent() {
        // The subclass hook that chooses the wording and which side is "from".
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_sent;
    }

    @Override
    public void initView() {
        // A missing amount formats as 0.
        String amount = RowAdapter.money(getIntent().getDoubleExtra("amount", 0));
        String other = getIntent().getStringExtra("userName");
        String notes = getIntent().getStringExtra("notes");
        // Read once here, so every text below uses the same answer.
        boolean sent = sent();
        tV_status.setText(sent ? R.string.transfer_sent : R.string.transfer_received);
        tV_amount.setText(amount);
        tV_userName.setText(other);
        // The format string gets the formatted amount first, then the other user's name.
        tV_amountMsg.setText(getString(sent ? R.string.transfer_sent_message : R.string.transfer_received_message, amount, other));
        tV_time.setText(RowAdapter.time(getIntent().getStringExtra("time")));
        tV_reason.setText(notes);
        // Both null and empty notes hide the whole reason row.
        rL_reason.setVisibility(notes == null || notes.isEmpty() ? View.GONE : View.VISIBLE);
        tV_transId.setText(getIntent().getStringExtra("transactionId"));
        // Sent: from is the user and to is the other. Received: from is the other and to is the
        // user.
        tV_from.setText(sent ? sessionManager.getUserName() : other);
        tV_to.setText(sent ? other : sessionManager.getUserName());
    }

    void back() {
        finish();
    }
}
