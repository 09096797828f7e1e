/*
 * Reuses the sent-transfer screen with its own layout. sent() returns false, which flips the
 * status texts and swaps the from and to names. The accepted state comes from the "accepted"
 * extra, and accepted() switches between the accept button and the accepted marks. Tapping accept
 * sends the transaction ID through WalletCall; on success the screen shows accepted without
 * reloading. While the request runs, the loader is the progress bar in the accept area.
 */
package chat.hola.com.app.transfer_to_friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.WalletCall;

import com.engageapp.android.R;

import java.util.Collections;

import javax.inject.Inject;

/**
 * A transfer the user received (the same extras as a sent one, and "accepted"); one not accepted
 * yet can be accepted here.
 */
public class TransferReceivedDetail extends TransferSentDetail {

    @Inject
    HowdooService service;

    RelativeLayout rL_root;
    RelativeLayout rL_accept;
    ImageView iV_accepted;
    ProgressBar pbProgress;
    TextView tV_accepted;
    TextView tV_acceptAmt;

    @Override
    protected int getLayoutId() {
        // The layout has to contain the parent's views as well as the accept views used below.
        return R.layout.activity_transfer_received;
    }

    @Override
    protected boolean sent() {
        // false shows the "received" texts and puts the other user in "from" and the signed-in
        // user in "to".
        return false;
    }

    @Override
    public void initView() {
        // The parent must fill tV_amount first, because the next line copies its formatted text.
        super.initView();
        tV_acceptAmt.setText(tV_amount.getText());
        // When the extra is missing, the transfer counts as not accepted, so the accept button is
        // shown.
        accepted(getIntent().getBooleanExtra("accepted", false));
        // The request body holds only the transaction ID from the intent. On success
        // accepted(true) hides the button, so the transfer cannot be accepted a second time from
        // this screen.
        rL_accept.setOnClickListener(v -> WalletCall.run(this, () -> service.acceptTransfer(
                AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                Collections.singletonMap("transactionId", getIntent().getStringExtra("transactionId"))), body -> accepted(true)));
    }

    private void accepted(boolean accepted) {
        // The accept button and the two accepted marks are always shown in opposite states.
        rL_accept.setVisibility(accepted ? View.GONE : View.VISIBLE);
        iV_accepted.setVisibility(accepted ? View.VISIBLE : View.GONE);
        tV_accepted.setVisibility(accepted ? View.VISIBLE : View.GONE);
    }

    /** The accept area's own progress stands for the loader. */
    @Override
    public void showLoader() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        pbProgress.setVisibility(View.GONE);
    }
}
