/*
 * Tests the recharge screen in its two modes: charging a card chosen through the gateway and card
 * lists, and sending balance to another user, both against the stub server. accounts() adds bob as
 * u2, signs in alice as u1, and gives them balances of 5.0 and 0.0, so every transfer is measured
 * against 5.0. paying opens the screen for u2 and fills in the amount and note. Tests then change
 * server state before the click to steer the answer: an expired token, a removed user, a stopped
 * server or billingPays. The closed-screen tests destroy a screen while its request is still out.
 */
package chat.hola.com.app.ui.recharge;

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
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RadioGroup;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.transfer_to_friend.TransferSentDetail;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import com.engageapp.android.R;

import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Wallet;

/** Recharging from a card and sending money to a user, through their presenters' answers. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * The server's wallet, kept to seed and read balances, cards and charges.
     */
    private Wallet wallet;
    /**
     * Alice's session token, kept so tests can expire it and later check that it was renewed.
     */
    private String token;

    @Before
    public void accounts() {
        serverRule.server.addUser("u2", "bob");
        token = serverRule.signIn("u1", "alice");
        wallet = serverRule.server.wallet;
        wallet.balances.put("u1", 5.0);
        wallet.balances.put("u2", 0.0);
    }

    private RechargeActivity pay(String amount) {
        return paying(amount).get();
    }

    private ActivityController<RechargeActivity> paying(String amount) {
        // The userId extra puts the screen in send-to-user mode.
        ActivityController<RechargeActivity> screen = build(RechargeActivity.class, new Intent().putExtra("userId", "u2")).setup();
        RechargeActivity activity = screen.get();
        // Waits for the recipient's name to load, so the typed values land after the screen's own
        // fetch.
        Idle.until(() -> !text(activity, R.id.tvName).isEmpty());
        type(activity, R.id.etAmount, amount);
        type(activity, R.id.etNote, "lunch");
        return screen;
    }

    @Test
    public void rechargesFromACardPickedThroughItsGateway() {
        wallet.cards.put("u1", list("id", "c1", "customer", "cus1", "brand", "Visa", "last4", "4242", "expiry", "12/30"));
        PaymentGatewaysActivity gateways = start(PaymentGatewaysActivity.class);
        assertEquals("Stripe;", rows(gateways, R.id.rvPaymentGateways, 1));
        clickRow(gateways, R.id.rvPaymentGateways, 0);
        CardActivity cards = start(CardActivity.class, next(gateways, CardActivity.class));
        assertEquals("Visa **** 4242;", rows(cards, R.id.rvList, 1));
        clickRow(cards, R.id.rvList, 0);
        RechargeActivity activity = start(RechargeActivity.class, next(cards, RechargeActivity.class));

        RadioGroup amounts = activity.findViewById(R.id.rgAmountTag);
        // The suggested amounts load as four buttons; child 1 puts "20" in the amount field.
        Idle.until(() -> amounts.getChildCount() == 4);
        amounts.getChildAt(1).performClick();
        assertEquals("20", text(activity, R.id.etAmount));
        Idle.click(activity.findViewById(R.id.btnRecharge));
        toast("The card was declined");
        // With billingPays off, the charge is recorded but declined, and the balance stays at 5.0.
        assertEquals(1, wallet.charges.size());
        assertEquals(5.0, wallet.balances.get("u1"), 0);

        wallet.billingPays = true;
        Idle.click(activity.findViewById(R.id.btnRecharge));
        Intent receipt = next(activity, TransferSuccessActivity.class);
        // With billingPays on, 5.0 + 20 gives 25.0, and the second charge carries the card's
        // customer "cus1".
        assertEquals(25.0, wallet.balances.get("u1"), 0);
        assertEquals("cus1", wallet.charges.get(1).get("customerName"));
        TransferSuccessActivity success = start(TransferSuccessActivity.class, receipt);
        assertEquals("$ 20.00", text(success, R.id.tvAmount));
        assertEquals("Visa **** 4242", text(success, R.id.tvRechargeMode));
    }

    @Test
    public void gatewaysClosedBeforeTheirAnswerHearNothing() {
        // Only create runs, so the screen is destroyed while its gateway request is still out.
        closeBeforeTheAnswer(build(PaymentGatewaysActivity.class, new Intent()).create());
    }

    @Test
    public void aRechargeClosedBeforeItsSuggestedAmountsHearsNothing() {
        // An empty Card extra picks card mode, so the request still out is the one for the
        // suggested amounts.
        closeBeforeTheAnswer(build(RechargeActivity.class, new Intent().putExtra("card", new Card())).create());
    }

    @Test
    public void sendsMoneyToAUserWithinTheBalance() {
        RechargeActivity activity = pay("10");
        Idle.click(activity.findViewById(R.id.btnRecharge));
        // 10 is more than the balance of 5.0 and is refused; then 3 goes through, leaving 5 - 3 =
        // 2.0 for alice and 0 + 3 = 3.0 for bob.
        toast("Insufficient Balance");
        type(activity, R.id.etAmount, "3");
        Idle.click(activity.findViewById(R.id.btnRecharge));
        TransferSuccessActivity success = start(TransferSuccessActivity.class, next(activity, TransferSuccessActivity.class));
        assertEquals(2.0, wallet.balances.get("u1"), 0);
        assertEquals(3.0, wallet.balances.get("u2"), 0);
        assertEquals("bob", text(success, R.id.tvTo));
        assertEquals("lunch", text(success, R.id.tvNote));

        activity = pay("1");
        // Once bob is gone from the server, a transfer to him must fail with the toast.
        serverRule.server.users.remove("u2");
        Idle.click(activity.findViewById(R.id.btnRecharge));
        toast("The transfer can't be made");
    }

    @Test
    public void renewsAnExpiredSessionAndSendsOnce() {
        RechargeActivity activity = pay("3");
        // Expiring the token makes the first attempt fail on its session; a balance of exactly 2.0
        // shows the 3 was taken once after renewal, not twice.
        serverRule.server.expired.add(token);
        Idle.click(activity.findViewById(R.id.btnRecharge));
        // untilTimed lets the looper clock move on, which the delayed retry needs before the
        // screen can finish.
        Idle.untilTimed(() -> activity.isFinishing());
        assertEquals(2.0, wallet.balances.get("u1"), 0);
        assertNotEquals(token, AppController.getInstance().getApiToken());
    }

    @Test
    public void aTransferClosedWhileItWaitsToRetryHearsNothing() {
        ActivityController<RechargeActivity> screen = paying("3");
        serverRule.server.expired.add(token);
        Idle.click(screen.get().findViewById(R.id.btnRecharge));
        // The session renewed, the retry waits its second on the main looper's clock.
        Idle.until(() -> !token.equals(AppController.getInstance().getApiToken())
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        closeBeforeTheAnswer(screen);
    }

    @Test
    public void tellsAFriendsTransferFailed() {
        // Making bob alice's friend sends the transfer down the friend path.
        serverRule.server.people.friends.put("u1", Set.of("u2"));
        RechargeActivity activity = pay("4");
        // With the server stopped, the request cannot connect and the screen must show the toast.
        serverRule.server.stop();
        Idle.click(activity.findViewById(R.id.btnRecharge));
        toast("The server can't be reached");
    }

    @Test
    public void transfersToAFriendThroughTransferPresenter() {
        serverRule.server.people.friends.put("u1", Set.of("u2"));
        RechargeActivity activity = pay("30");
        Idle.click(activity.findViewById(R.id.btnRecharge));
        toast("Insufficient Balance");
        type(activity, R.id.etAmount, "4");
        // The token expires after the refused attempt, so the accepted 4 must go through a renewed
        // session.
        serverRule.server.expired.add(token);
        Idle.click(activity.findViewById(R.id.btnRecharge));
        Idle.untilTimed(() -> activity.isFinishing());
        Intent sent = next(activity, TransferSentDetail.class);
        // The new transaction is first in alice's list, and its id is what the sent-detail screen
        // receives.
        assertEquals(wallet.transactions.get("u1").get(0).get("transactionId"), sent.getStringExtra("transactionId"));
        assertEquals(4.0, wallet.balances.get("u2"), 0);
        TransferSentDetail detail = start(TransferSentDetail.class, sent);
        assertEquals("You sent $ 4.00 to bob", text(detail, R.id.tV_amountMsg));
        assertEquals("lunch", text(detail, R.id.tV_reason));
        assertEquals(sent.getStringExtra("transactionId"), text(detail, R.id.tV_transId));
    }
}
