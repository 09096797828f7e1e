/*
 * Tests the wallet's first screens against the stub server: the validate notice built from intent
 * extras, the dashboard's balance, its paged, filtered and refreshed transaction list and its
 * buttons, the user's QR code with its scanner, and the recharge password form. Most tests seed
 * the server's wallet maps for "u1" before starting a screen, then wait through Idle for what the
 * screen fetched. When a click opens another screen, Idle.next is used to get hold of the intent
 * it sent, and that intent is then used to start the next screen. In this way one screen's output
 * is checked as the next screen's input.
 */
package chat.hola.com.app.ui.dashboard;

import static chat.hola.com.app.Idle.next;
import static chat.hola.com.app.Idle.toast;
import static chat.hola.com.app.ui.WalletTesting.clickRow;
import static chat.hola.com.app.ui.WalletTesting.rows;
import static chat.hola.com.app.ui.WalletTesting.start;
import static chat.hola.com.app.ui.WalletTesting.text;
import static chat.hola.com.app.ui.WalletTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.transfer_to_friend.TransferReceivedDetail;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import scanner.CodeScannerView;

/** The wallet's way in: the KYC notice, the dashboard, the QR code and the recharge password. */
@RunWith(RobolectricTestRunner.class)
public class WalletDashboardActivityTest {

    /**
     * A new server rule for each test, so seeded balances and transactions never leak between
     * tests.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Builds a server transaction whose fields derive from i: i = 3 gives id "t3", amount 3.0 and
     * time "1700000000003". CREDIT rows are kind "transfer" and any other type "recharge", which
     * is why rows read "transfer bob" or "recharge bob".
     */
    private Map<String, Object> transaction(int i, String type) {
        // Copied into a HashMap because Map.of cannot change, and the accept test needs the server
        // to set "accepted".
        Map<String, Object> t = new HashMap<>(Map.of("transactionId", "t" + i, "txnType", type, "amount", (double) i,
                "time", String.valueOf(1_700_000_000_000L + i)));
        t.put("kind", "CREDIT".equals(type) ? "transfer" : "recharge");
        t.put("otherUserName", "bob");
        t.put("accepted", false);
        return t;
    }

    @Test
    public void validateShowsItsExtrasAndOkCloses() {
        // The image extra is a drawable resource id; the title and message extras are expected to
        // appear in the two text views.
        ValidateActivity activity = start(ValidateActivity.class, new Intent().putExtra("image", R.drawable.ic_validate)
                .putExtra("title", "KYC not verified").putExtra("message", "Not yet"));
        assertEquals("KYC not verified", text(activity, R.id.tvMessage));
        assertEquals("Not yet", text(activity, R.id.tvDescription));
        Idle.click(activity.findViewById(R.id.btnOk));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsBalanceAndTransactionsPageByPageFilteredAndRefreshed() {
        serverRule.signIn("u1", "alice");
        serverRule.server.wallet.balances.put("u1", 1234.5);
        List<Map<String, Object>> transactions = new CopyOnWriteArrayList<>();
        for (int i = 1; i <= 12; i++) {
            transactions.add(transaction(i, "CREDIT"));
        }
        serverRule.server.wallet.transactions.put("u1", transactions);
        WalletDashboardActivity activity = start(WalletDashboardActivity.class);
        // The seeded 1234.5 must show with a thousands separator and two decimals.
        Idle.until(() -> "$ 1,234.50".equals(text(activity, R.id.tvBalance)));
        // Only ten of the twelve seeded rows arrive with the first load.
        assertTrue(rows(activity, R.id.rvList, 10).startsWith("transfer bob;"));
        ((RecyclerView) activity.findViewById(R.id.rvList)).scrollToPosition(9);
        // Scrolling to the tenth row makes the list load the rest, and the wait needs all twelve.
        rows(activity, R.id.rvList, 12);

        Idle.click(activity.findViewById(R.id.tvTransactionsFilter));
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the filter dialog is Debit, as the label check shows; every seeded row is
        // CREDIT, so the list empties and the empty view shows.
        filter.getListView().performItemClick(null, 2, 2);
        rows(activity, R.id.rvList, 0);
        assertEquals("Debit", text(activity, R.id.tvTransactionsFilter));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());

        // Added to the same list object the server holds, so the refresh finds it without seeding
        // again.
        transactions.add(transaction(13, "DEBIT"));
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // With the Debit filter still on, the refresh lists only the new DEBIT row.
        assertEquals("recharge bob;", rows(activity, R.id.rvList, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void opensTheWalletsScreensAndAcceptsAReceivedTransfer() {
        serverRule.signIn("u1", "alice");
        serverRule.server.wallet.transactions.put("u1", new CopyOnWriteArrayList<>(List.of(transaction(1, "CREDIT"))));
        WalletDashboardActivity activity = start(WalletDashboardActivity.class);
        rows(activity, R.id.rvList, 1);
        clickRow(activity, R.id.rvList, 0);
        // The row click's intent starts the detail screen; amount 1.0 must read as "$ 1.00".
        TransferReceivedDetail received = start(TransferReceivedDetail.class, next(activity, TransferReceivedDetail.class));
        assertEquals("bob sent you $ 1.00", text(received, R.id.tV_amountMsg));
        assertEquals("bob", text(received, R.id.tV_from));
        assertEquals("alice", text(received, R.id.tV_to));
        received.findViewById(R.id.rL_accept).performClick();
        Idle.until(() -> received.findViewById(R.id.tV_accepted).getVisibility() == View.VISIBLE);
        // The accept reached the server: the seeded record's flag is now true.
        assertEquals(true, serverRule.server.wallet.transactions.get("u1").get(0).get("accepted"));
        Object[][] buttons = {{R.id.llRecharge, PaymentGatewaysActivity.class}, {R.id.llWithdraw, WithdrawMethodActivity.class},
                {R.id.llCards, CardActivity.class}, {R.id.ivQrCode, WalletQrCodeActivity.class}, {R.id.fabScan, QRCodeActivity.class}};
        for (Object[] button : buttons) {
            // A width above zero shows each button is laid out before it is clicked.
            assertTrue(activity.findViewById((Integer) button[0]).getWidth() > 0);
            Idle.click(activity.findViewById((Integer) button[0]));
            // Each button is expected to open its paired screen.
            next(activity, (Class<?>) button[1]);
        }
        Idle.click(activity.findViewById(R.id.tvHelp));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        next(activity, RechargePasswordActivity.class);
    }

    @Test
    public void showsTheQrCodeAndPaysTheUserItsScannerReads() {
        serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        WalletQrCodeActivity activity = start(WalletQrCodeActivity.class);
        // The QR image's content description carries the signed-in user's id once the code has
        // loaded.
        Idle.until(() -> "u1".contentEquals(activity.findViewById(R.id.ivQrCode).getContentDescription()));
        assertEquals("alice", text(activity, R.id.tvUserName));

        Idle.click(activity.findViewById(R.id.rlScanner));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        QRCodeActivity scanner = start(QRCodeActivity.class, scan);
        // The scanner was started directly here, so its calling activity is set by hand to let it
        // return a result.
        shadowOf(scanner).setCallingActivity(new ComponentName(activity, WalletQrCodeActivity.class));
        ((CodeScannerView) ReflectionHelpers.getField(scanner, "scanner")).scan("u2");
        Idle.until(scanner::isFinishing);
        // The scanner's result is handed back by hand; the QR screen then opens a recharge for the
        // user that was read.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("u2", next(activity, RechargeActivity.class).getStringExtra("userId"));
    }

    @Test
    public void setsTheRechargePassword() {
        serverRule.signIn("u1", "alice");
        RechargePasswordActivity activity = start(RechargePasswordActivity.class);
        type(activity, R.id.etPassword, "1234");
        // A confirmation that differs must be refused with a toast; the matching one that follows
        // is saved as typed.
        type(activity, R.id.etConfirmPassword, "4321");
        activity.findViewById(R.id.btnSave).performClick();
        toast("The passwords differ");
        type(activity, R.id.etConfirmPassword, "1234");
        activity.findViewById(R.id.btnSave).performClick();
        Idle.until(activity::isFinishing);
        assertEquals("1234", serverRule.server.wallet.passwords.get("u1"));
    }
}
