/*
 * Sends the typed OTP, with the email from the extras, to the server for checking. On success it
 * returns the same email to the caller with RESULT_OK. resend() asks for a new OTP with the same
 * body.
 */
package chat.hola.com.app.authentication.verifyEmail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Takes the OTP sent to the email address of the extra "email" and has the server check it; gives
 * the verified address back as "email".
 */
public class VerifyEmailActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    EditText et_otp;
    TextView tV_resend;

    /**
     * Taken from the extras at creation; null if the caller gave none, and sent as it stands.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        ButterKnife.bind(this);
        email = getIntent().getStringExtra("email");
    }

    private Map<String, Object> body() {
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        return body;
    }

    void verify() {
        // Trimmed, so only spaces counts as no OTP, and nothing is sent.
        String otp = et_otp.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(this, R.string.login_enter_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = body();
        body.put("otp", otp);
        ServerCall.run(this, service.verifyEmail(AppController.getInstance().getApiToken(), body), result -> {
            Toast.makeText(this, R.string.email_verified, Toast.LENGTH_SHORT).show();
            // The address returned is the one received, not one from the server.
            setResult(RESULT_OK, new Intent().putExtra("email", email));
            finish();
        });
    }

    void resend() {
        // Needs no typed input; the OTP goes to the same address as before.
        ServerCall.run(this, service.sendEmailOtp(AppController.getInstance().getApiToken(), body()),
                result -> Toast.makeText(this, R.string.login_otp_sent, Toast.LENGTH_SHORT).show());
    }

    void back() {
        finish();
    }
}
