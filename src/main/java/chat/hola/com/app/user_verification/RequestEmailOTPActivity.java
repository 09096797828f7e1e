/*
 * Checks the typed address and asks the server, through ServerCall, to send an OTP to it; that
 * call's callback opens VerifyEmailActivity for a result. onActivityResult passes a successful
 * verification up to this screen's caller and closes. Any other outcome leaves the screen open for
 * another try.
 */
package chat.hola.com.app.user_verification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Asks for an email address, has the server send an OTP to it and opens VerifyEmailActivity to
 * type it. Gives back the verified address as the extra "email".
 */
public class RequestEmailOTPActivity extends DaggerAppCompatActivity {

    /**
     * Request code for VerifyEmailActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int VERIFY = 1;

    @Inject
    HowdooService service;

    EditText eT_email;
    RelativeLayout root;
    TextView tV_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_email_otp);
        ButterKnife.bind(this);
    }

    void verifyEmail() {
        // Trimmed first, so stray spaces neither fail the check nor reach the server.
        String email = eT_email.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // An empty field gets the 'enter' message and other non-matching text the 'invalid'
            // one; nothing is sent either way.
            Snackbar.make(root, email.isEmpty() ? R.string.email_enter : R.string.email_invalid, Snackbar.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        ServerCall.run(this, service.sendEmailOtp(AppController.getInstance().getApiToken(), body),
                result -> startActivityForResult(new Intent(this, VerifyEmailActivity.class).putExtra("email", email), VERIFY));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VERIFY && resultCode == RESULT_OK) {
            // VerifyEmailActivity's result Intent goes up unchanged, extras and all.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    void back() {
        finish();
    }
}
