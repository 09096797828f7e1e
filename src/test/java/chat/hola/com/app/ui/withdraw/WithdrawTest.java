/*
 * Tests the withdrawal screens against the stub server: the method list, the bank accounts of the
 * payout account, adding and deleting an account, a payout, and the withdrawal log with its
 * detail. Whether a payout account exists decides the shown status and whether confirm is enabled.
 * The withdrawal reuses RechargeActivity in a bank mode, and billingPays decides whether the
 * payout succeeds. The two closed-screen tests destroy a screen while its request is still out.
 */
package chat.hola.com.app.ui.withdraw;

import static chat.hola.com.app.Idle.next;
import static chat.hola.com.app.Idle.toast;
import static chat.hola.com.app.ui.WalletTesting.build;
import static chat.hola.com.app.ui.WalletTesting.clickRow;
import static chat.hola.com.app.ui.WalletTesting.closeBeforeTheAnswer;
import static chat.hola.com.app.ui.WalletTesting.list;
import static chat.hola.com.app.ui.WalletTesting.rows;
import static chat.hola.com.app.ui.WalletTesting.start;
import static chat.hola.com.app.ui.WalletTesting.text;
import static chat.hola.com.app.ui.WalletTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;

import com.engageapp.android.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Wallet;

/** Withdrawing: the methods, the bank accounts of the payout account, a withdrawal and its log. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * A new server rule for each test, so bank accounts and payout accounts start empty unless
     * seeded.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void addsOpensAndDeletesABankAccount() {
        serverRule.signIn("u1", "alice");
        WithdrawMethodActivity methods = start(WithdrawMethodActivity.class);
        assertEquals("Bank Account;", rows(methods, R.id.rvList, 1));
        clickRow(methods, R.id.rvList, 0);
        BankAccountActivity accounts = start(BankAccountActivity.class, next(methods, BankAccountActivity.class));
        // With no payout account the status reads "unverified", the empty view shows and confirm
        // stays disabled.
        Idle.until(() -> "unverified".equals(text(accounts, R.id.tvStatus)));
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.llEmpty).getVisibility());
        assertFalse(accounts.findViewById(R.id.btnConfirm).isEnabled());

        Idle.click(accounts.findViewById(R.id.btnAddAccount));
        AddBankAccountActivity add = start(AddBankAccountActivity.class, next(accounts, AddBankAccountActivity.class));
        type(add, R.id.etAccountNumber, "000123");
        // Only the account number is given, so the save must be refused.
        Idle.click(add.findViewById(R.id.btnSave));
        toast("Fill in every field");
        type(add, R.id.etRoutingNumber, "110000");
        type(add, R.id.etAccountHolderName, "Alice A");
        Idle.click(add.findViewById(R.id.btnSave));
        Idle.until(add::isFinishing);

        // A new screen fetches the list again, which now holds the saved account.
        BankAccountActivity again = start(BankAccountActivity.class);
        assertEquals("Alice A;", rows(again, R.id.rvList, 1));
        clickRow(again, R.id.rvList, 0);
        BankDetailActivity detail = start(BankDetailActivity.class, next(again, BankDetailActivity.class));
        assertEquals("000123", text(detail, R.id.tvBankAccountNumber));
        Idle.click(detail.findViewById(R.id.btnDelete));
        Idle.until(detail::isFinishing);
        // The delete removed the account from the server's list.
        assertTrue(serverRule.server.wallet.bankAccounts.get("u1").isEmpty());
    }

    @Test
    public void methodsClosedBeforeTheirAnswerHearNothing() {
        serverRule.signIn("u1", "alice");
        closeBeforeTheAnswer(build(WithdrawMethodActivity.class, new Intent()).create());
    }

    @Test
    public void aBankAccountClosedBeforeItsDeletionAnswersHearsNothing() {
        serverRule.signIn("u1", "alice");
        // Seeded through list, so the server can delete from it.
        serverRule.server.wallet.bankAccounts.put("u1", list("id", "b1", "accountNumber", "000123", "routingNumber", "110000", "accountHolderName", "Alice A"));
        BankAccountActivity accounts = start(BankAccountActivity.class);
        assertEquals("Alice A;", rows(accounts, R.id.rvList, 1));
        clickRow(accounts, R.id.rvList, 0);
        ActivityController<BankDetailActivity> detail = build(BankDetailActivity.class, next(accounts, BankDetailActivity.class)).setup();
        // Clicked as Idle.click does, but without letting the answer in after.
        shadowOf(Looper.getMainLooper()).idle();
        detail.get().findViewById(R.id.btnDelete).performClick();
        closeBeforeTheAnswer(detail);
    }

    @Test
    public void withdrawsToTheBankAccountAndLogsTheWithdrawal() {
        String token = serverRule.signIn("u1", "alice");
        Wallet wallet = serverRule.server.wallet;
        wallet.balances.put("u1", 50.0);
        // Having a payout account makes the status "verified" and enables confirm.
        wallet.payoutAccounts.put("u1", Map.of("firstName", "Alice"));
        wallet.bankAccounts.put("u1", list("id", "b1", "accountNumber", "000123", "routingNumber", "110000", "accountHolderName", "Alice A"));
        BankAccountActivity accounts = start(BankAccountActivity.class);
        Idle.until(() -> accounts.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals("verified", text(accounts, R.id.tvStatus));
        Idle.click(accounts.findViewById(R.id.btnConfirm));
        RechargeActivity withdraw = start(RechargeActivity.class, next(accounts, RechargeActivity.class));
        assertEquals("000123", text(withdraw, R.id.tvAccountNum));
        type(withdraw, R.id.etAmount, "20");
        Idle.click(withdraw.findViewById(R.id.btnRecharge));
        // With billingPays off, the payout fails and the balance stays at 50.0.
        toast("The payout failed");
        assertEquals(50.0, wallet.balances.get("u1"), 0);

        wallet.billingPays = true;
        Idle.click(withdraw.findViewById(R.id.btnRecharge));
        TransferSuccessActivity receipt = start(TransferSuccessActivity.class, next(withdraw, TransferSuccessActivity.class));
        // With billingPays on, 50 - 20 leaves 30.0.
        assertEquals(30.0, wallet.balances.get("u1"), 0);
        assertEquals("000123", text(receipt, R.id.tvAccNo));
        Idle.click(receipt.findViewById(R.id.btnOk));

        // Expired before the log opens, so the log's fetch has to renew the session.
        serverRule.server.expired.add(token);
        {
            WithdrawalLogActivity log = start(WithdrawalLogActivity.class, next(receipt, WithdrawalLogActivity.class));
            // untilTimed gives the renewal and retry their time; the log is expected to show two
            // rows.
            Idle.untilTimed(() -> ((RecyclerView) log.findViewById(R.id.rvList)).getChildCount() == 2);
            // The row at index 1 is the one whose detail reads "$ 20.00".
            clickRow(log, R.id.rvList, 1);
            WithdawDetailActivity detail = start(WithdawDetailActivity.class, next(log, WithdawDetailActivity.class));
            assertEquals("$ 20.00", text(detail, R.id.tvAmount));
            // The detail's own list has two status steps, the first of them "Requested".
            assertTrue(rows(detail, R.id.rvList, 2).startsWith("Requested;"));
        }
    }
}
