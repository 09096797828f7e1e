/*
 * Drives one amount screen whose mode initView fixes from the intent extra that is present,
 * checked in the order card, account, then userId. Injected presenters and the service carry out
 * the request. Every success callback (recharged, transfered, transferInitiatedSuccess, or the
 * withdraw lambda) closes this screen and opens a receipt. recharge() picks its path from the
 * card, account, userName and friend fields that initView sets, so it relies on initView having
 * run and, for a transfer, on the user lookup having returned.
 */
package chat.hola.com.app.ui.recharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.transfer_to_friend.TransferContract;
import chat.hola.com.app.transfer_to_friend.TransferPresenter;
import chat.hola.com.app.transfer_to_friend.TransferSentDetail;
import chat.hola.com.app.ui.adapter.CardAdapter;
import chat.hola.com.app.ui.adapter.RowAdapter;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * An amount for one of three ends, by the extra its opener hands over: "card" (a Card) recharges
 * the wallet from it; "userId" sends the amount to that user, through TransferPresenter if they
 * are a friend; "account" (a bank account) withdraws it there.
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.View, TransferContract.View {

    /**
     * Request code that ties the scanner's result back in payScanned; results with any other code
     * are ignored there.
     */
    private static final int SCAN = 7;

    @Inject
    Loader loader;
    @Inject
    RechargePresenter presenter;
    @Inject
    TransferPresenter transferPresenter;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    TextView tvTitle;
    TextView tvRechargeAmount;
    TextView tvRecentlyAdded;
    EditText etAmount;
    RadioGroup rgAmountTag;
    Spinner spCurrency;
    TextView tvCurrency;
    Button btnRecharge;
    RelativeLayout rlUserInfo;
    TextView tvName;
    TextView tvPhoneNumber;
    ImageView ivPhoto;
    LinearLayout llAddNote;
    TextView tvAddNote;
    TextView etNote;
    RelativeLayout rlBankInfo;
    TextView tvAccountNum;
    TextView tvBankCode;
    RelativeLayout rlCard;
    TextView tvCard;
    TextView tvExpDate;
    TextView tvBalance;
    View dividerUserInfo;

    private Card card;
    private StripeResponse.Data.ExternalAccounts.Account account;
    private String userId;
    private String userName;
    private boolean friend;

    /** Scans the code of the user to pay; payScanned then opens this screen for them. */
    public static void scanToPay(Activity activity) {
        activity.startActivityForResult(new Intent(activity, QRCodeActivity.class), SCAN);
    }

    /**
     * Meant to be called from the opener's onActivityResult. It acts only when the request code is
     * SCAN and the scan returned OK, so a cancelled scan opens nothing. On an OK result, data is
     * read without a null check, so it must carry an intent.
     */
    public static void payScanned(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == SCAN && resultCode == RESULT_OK) {
            activity.startActivity(new Intent(activity, RechargeActivity.class).putExtra("userId", data.getStringExtra("userId")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        // Attached first so that presenter calls made below, such as suggestedAmount, have a view
        // to report to.
        presenter.attach(this);
        card = (Card) getIntent().getSerializableExtra("card");
        account = (StripeResponse.Data.ExternalAccounts.Account) getIntent().getSerializableExtra("account");
        userId = getIntent().getStringExtra("userId");
        // The stored balance is a string parsed to a double, so a null or non-numeric balance
        // throws here and stops the screen's setup.
        tvBalance.setText(RowAdapter.money(Double.parseDouble(sessionManager.getWalletBalance())));
        tvCurrency.setText(sessionManager.getCurrencySymbol());
        // The spinner's only entry is the session's single currency symbol, so there is nothing to
        // choose.
        spCurrency.setAdapter(new ArrayAdapter<>(this, R.layout.custom_select_dialog_singlechoice,
                new String[]{sessionManager.getCurrencySymbol()}));
        // If an opener passes more than one extra, a card wins over an account, and both win over
        // userId.
        if (card != null) {
            rlCard.setVisibility(View.VISIBLE);
            tvCard.setText(CardAdapter.label(card));
            tvExpDate.setText(card.getExpiry());
            // Suggested amounts arrive later through setSuggestedAmount; only the card mode asks
            // for them.
            presenter.suggestedAmount();
        } else if (account != null) {
            setTitle(R.string.wallet_withdraw);
            rlBankInfo.setVisibility(View.VISIBLE);
            tvAccountNum.setText(account.getAccountNumber());
            tvBankCode.setText(account.getRoutingNumber());
            btnRecharge.setText(R.string.wallet_withdraw);
        } else {
            setTitle(R.string.wallet_transfer);
            rlUserInfo.setVisibility(View.VISIBLE);
            llAddNote.setVisibility(View.VISIBLE);
            btnRecharge.setText(R.string.wallet_send);
            // The transfer target loads asynchronously. Until this callback runs, userName stays
            // null and recharge() does nothing for a transfer.
            ServerCall.run(this, service.getUser(AppController.getInstance().getApiToken(), userId, null), user -> {
                userName = user.getUserName();
                // friend decides in recharge() which presenter sends the money.
                friend = user.isFriend();
                tvName.setText(user.getFullName());
                tvPhoneNumber.setText(user.getMobileNumber());
                Glide.with(this).load(user.getProfilePic()).into(ivPhoto);
            });
        }
    }

    void recharge() {
        String amount = etAmount.getText().toString().trim();
        // The check short-circuits, so an empty string never reaches parseDouble. Blank input, "0"
        // or "-5" all show the prompt and send nothing.
        if (amount.isEmpty() || Double.parseDouble(amount) <= 0) {
            message(R.string.wallet_enter_amount);
        } else if (card != null) {
            presenter.recharge(card, amount);
        } else if (account != null) {
            // A withdrawal goes straight to the service rather than through a presenter. Its body
            // carries the account id and the amount exactly as typed.
            Map<String, String> body = new HashMap<>();
            body.put("accountId", account.getId());
            body.put("amount", amount);
            // The receipt takes amount, fee, account number, id and time from the server's answer,
            // not from the typed field.
            WalletCall.run(this, () -> service.withdraw(AppController.getInstance().getApiToken(),
                    Constants.LANGUAGE, body), answer -> receipt(new Intent().putExtra("kind", "withdraw")
                    .putExtra("amount", answer.getData().getAmount()).putExtra("fee", answer.getData().getFee())
                    .putExtra("accountNumber", answer.getData().getAccountNumber())
                    .putExtra("transactionId", answer.getData().getId()).putExtra("time", answer.getData().getTime())));
        } else if (userName != null) {
            String note = etNote.getText().toString();
            // Friends are sent through TransferPresenter and everyone else through
            // RechargePresenter, each with the same user, note and amount.
            if (friend) {
                transferPresenter.transferTo(userId, userName, note, amount);
            } else {
                presenter.transferTo(userId, userName, note, amount);
            }
        }
    }

    /**
     * Every success path ends here. The caller fills the extras, this sets the target class, and
     * finish() removes this screen so Back from the receipt does not return to the filled form.
     */
    private void receipt(Intent extras) {
        startActivity(extras.setClass(this, TransferSuccessActivity.class));
        finish();
    }

    @Override
    public void recharged(RechargeResponse.Recharge recharge) {
        // The card text is read back from tvCard, which initView filled with CardAdapter.label, so
        // the receipt shows the same label the user saw.
        receipt(new Intent().putExtra("kind", "recharge").putExtra("amount", recharge.getAmount())
                .putExtra("card", tvCard.getText().toString()).putExtra("transactionId", recharge.getTransactionId())
                .putExtra("time", recharge.getTime()));
    }

    @Override
    public void setSuggestedAmount(String currencySymbol, List<String> amounts) {
        // Clears earlier tags so that a repeat call does not add the amounts twice.
        rgAmountTag.removeAllViews();
        for (String amount : amounts) {
            RadioButton tag = new RadioButton(this);
            tag.setText(amount);
            rgAmountTag.addView(tag);
        }
        // Picking a tag copies its text into etAmount, so recharge() reads the choice exactly like
        // a typed amount.
        rgAmountTag.setOnCheckedChangeListener((group, id) -> etAmount.setText(((RadioButton) group.findViewById(id)).getText()));
    }

    @Override
    public void transfered() {
        // This callback gets no server record. The amount is reparsed from the field, and the time
        // is the device clock in milliseconds as a string.
        receipt(new Intent().putExtra("kind", "transfer").putExtra("amount", Double.parseDouble(etAmount.getText().toString()))
                .putExtra("userName", userName).putExtra("notes", etNote.getText().toString())
                .putExtra("time", String.valueOf(System.currentTimeMillis())));
    }

    /** A friend's transfer went through: its detail shows the transaction. */
    @Override
    public void transferInitiatedSuccess(String trnxId, String trnxTime) {
        // Amount, name and note come from this screen's own fields, read at the moment of success.
        startActivity(TransferSentDetail.intent(this, TransferSentDetail.class, trnxId, trnxTime,
                Double.parseDouble(etAmount.getText().toString()), userName, etNote.getText().toString(), false));
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            showLoader();
        } else {
            hideLoader();
        }
    }

    void backPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the superclass teardown, so it no longer holds this
        // destroyed activity as its view.
        presenter.detach();
        super.onDestroy();
    }
}
