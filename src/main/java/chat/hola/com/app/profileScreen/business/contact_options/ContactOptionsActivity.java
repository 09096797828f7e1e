/*
 * Edits the business's contact details. onCreate fills the three fields from the server. The email
 * row opens the OTP screen, whose verified address replaces the email field. done sends the
 * trimmed fields and returns them to the caller once saved. Phone and address are only typed.
 */
package chat.hola.com.app.profileScreen.business.contact_options;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The business's phone, email and address. The email is changed only to one verified with an
 * OTP; done saves them and gives them back as the extras "phone", "email" and "address".
 */
public class ContactOptionsActivity extends DaggerAppCompatActivity {

    /**
     * Request code for the OTP screen's answer.
     */
    private static final int EMAIL = 1;

    @Inject
    HowdooService service;

    EditText etPhone, etEmail, etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_options);
        ButterKnife.bind(this);
        ServerCall.run(this, service.getBusinessProfile(AppController.getInstance().getApiToken()), business -> {
            if (business != null) {
                etPhone.setText(String.valueOf(business.get("phone")));
                etEmail.setText(String.valueOf(business.get("email")));
                // A missing address shows as an empty field rather than as text.
                etAddress.setText(business.get("address") == null ? "" : business.get("address").toString());
            }
        });
    }

    /** The phone is typed in place. */
    void phone() {
    }

    void email() {
        // The field is filled only from this screen's RESULT_OK answer carrying an "email" extra.
        startActivityForResult(new Intent(this, RequestEmailOTPActivity.class), EMAIL);
    }

    /** The address is typed in place: there is no place picker here, maps being a service of their own. */
    void address() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled OTP screen, or an answer with no data, leaves the field as it was.
        if (requestCode == EMAIL && resultCode == RESULT_OK && data != null) {
            etEmail.setText(data.getStringExtra("email"));
        }
    }

    void done() {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", etPhone.getText().toString().trim());
        body.put("email", etEmail.getText().toString().trim());
        body.put("address", etAddress.getText().toString().trim());
        ServerCall.run(this, service.saveBusinessProfile(AppController.getInstance().getApiToken(), body), business -> {
            Intent result = new Intent();
            // Every value is a String, so toString returns the same text as the extras "phone",
            // "email" and "address".
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                result.putExtra(entry.getKey(), entry.getValue().toString());
            }
            // Set only once the save has answered, so a caller that reloads on RESULT_OK reads the
            // saved values.
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /**
     * Leaves without saving and without a result.
     */
    void back() {
        finish();
    }
}
