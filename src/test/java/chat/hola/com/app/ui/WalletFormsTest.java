/*
 * Drives the KYC form and the payout-account form against the stub server that ServerRule
 * provides, and checks that neither sends anything until every field and image is given. Each test
 * signs in, fills the text fields with WalletTesting.type and answers the screen's image request
 * through pick. It then submits too early and expects the "Fill in every field" toast, completes
 * the form and waits for the screen to finish. Last, it reads the server's wallet maps, keyed by
 * user id, to see what arrived.
 */
package chat.hola.com.app.ui;

import static chat.hola.com.app.Idle.toast;
import static chat.hola.com.app.ui.WalletTesting.start;
import static chat.hola.com.app.ui.WalletTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioGroup;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.stripe.AddStripeActivity;

import com.engageapp.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forms that send documents: the KYC check and the payout account. */
@RunWith(RobolectricTestRunner.class)
public class WalletFormsTest {

    /**
     * A new rule for each test, so each one starts from its own server state; tests sign in before
     * they start a screen.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Picks a small PNG as the image the view asks for. */
    private static void pick(Activity activity, int view) throws Exception {
        // The click has to come first, because it is what makes the screen ask for content for a
        // result; the PNG is written after it but before the result is delivered, so the file
        // exists when the screen reads the Uri.
        Idle.click(activity.findViewById(view));
        File image = new File(activity.getCacheDir(), "doc.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4 by 4 ARGB bitmap compressed as PNG gives a small file that is not empty.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // If the click started nothing for a result, this dereference throws and the test fails
        // here.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands the file's Uri back as if the user had picked it, using the intent the screen
        // itself sent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void sendsTheKycDocumentsOnceAllAreGiven() throws Exception {
        serverRule.signIn("u1", "alice");
        KycActivity activity = start(KycActivity.class);
        type(activity, R.id.etDocumentNumber, "P123");
        type(activity, R.id.etHolderName, "Alice A");
        // Only the front image is given, so the first submit must be refused.
        pick(activity, R.id.ivFrontSideDoc);
        Idle.click(activity.findViewById(R.id.btnSubmit));
        toast("Fill in every field");
        pick(activity, R.id.ivBackSideDoc);
        Idle.click(activity.findViewById(R.id.btnSubmit));
        Idle.until(activity::isFinishing);
        assertEquals(0, (int) serverRule.server.wallet.kyc.get("u1"));
        Map<String, Object> documents = serverRule.server.wallet.kycDocuments.get("u1");
        // The test never chooses a document type, so "Passport" is what the form sends without any
        // input from the test.
        assertEquals("Passport", documents.get("documentType"));
        assertEquals("P123", documents.get("documentNumber"));
        // The back image arrives as Base64 text; decoding it to a non-empty array shows the picked
        // file's bytes were sent.
        assertTrue(Base64.getDecoder().decode((String) documents.get("backImage")).length > 0);
    }

    @Test
    public void setsUpThePayoutAccountOnceAllIsGiven() throws Exception {
        serverRule.signIn("u1", "alice");
        AddStripeActivity activity = start(AddStripeActivity.class);
        // Each field gets its own value, "x" plus its resource id, so any stored value points back
        // to its field, as the ssn check below relies on.
        int[] fields = {R.id.etFirstName, R.id.etLastName, R.id.etIdNumber, R.id.etSsn, R.id.etAddress, R.id.etCity,
                R.id.etState, R.id.etZipCode, R.id.etDob};
        for (int field : fields) {
            type(activity, field, "x" + field);
        }
        pick(activity, R.id.ivDoc);
        Idle.click(activity.findViewById(R.id.btnSubmit));
        toast("Fill in every field");
        RadioGroup gender = activity.findViewById(R.id.rgGender);
        // No gender was chosen before, which is why the earlier submit was refused; child 1 of the
        // group is the one the assertion expects to reach the server as "Female".
        gender.getChildAt(1).performClick();
        Idle.click(activity.findViewById(R.id.btnSubmit));
        Idle.until(activity::isFinishing);
        Map<String, Object> account = serverRule.server.wallet.payoutAccounts.get("u1");
        assertEquals("Female", account.get("gender"));
        assertEquals("x" + R.id.etSsn, account.get("ssn"));
    }
}
