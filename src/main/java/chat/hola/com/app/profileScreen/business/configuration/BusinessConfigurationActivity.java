/*
 * Shows the business's contact details and two switches read from the server, and saves each
 * switch on its own when it is turned. load fills the views and re-attaches the switch listeners.
 * The email and phone rows both open ContactOptionsActivity, and when it returns RESULT_OK, load
 * runs again so the changed details show.
 */
package chat.hola.com.app.profileScreen.business.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.profileScreen.business.contact_options.ContactOptionsActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * How visitors reach the business: its email and phone (changed in ContactOptionsActivity), and
 * whether they may call or email it. A switch is saved when it is turned.
 */
public class BusinessConfigurationActivity extends DaggerAppCompatActivity {

    /**
     * Request code that tells onActivityResult the answer came from the contact screen.
     */
    private static final int CONTACT = 1;

    @Inject
    HowdooService service;

    TextView title, tvEmail, tvPhoneNumber;
    SwitchCompat scAllowCall, scAllowEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_configuration);
        ButterKnife.bind(this);
        load();
    }

    private void load() {
        ServerCall.run(this, service.getBusinessProfile(token()), business -> {
            // With no business profile, the views keep their layout values.
            if (business == null) {
                return;
            }
            tvEmail.setText(String.valueOf(business.get("email")));
            // Example: code "+1" and phone "5550100" show as "+1 5550100".
            tvPhoneNumber.setText(business.get("countryCode") + " " + business.get("phone"));
            // The listeners come off first so that setting the switches to the server's values
            // does not send those values back as saves; they go back on afterwards.
            scAllowCall.setOnCheckedChangeListener(null);
            scAllowEmail.setOnCheckedChangeListener(null);
            // Anything but a Boolean true, including a missing key, leaves the switch off.
            scAllowCall.setChecked(Boolean.TRUE.equals(business.get("allowCall")));
            scAllowEmail.setChecked(Boolean.TRUE.equals(business.get("allowEmail")));
            scAllowCall.setOnCheckedChangeListener((button, on) -> save("allowCall", on));
            scAllowEmail.setOnCheckedChangeListener((button, on) -> save("allowEmail", on));
        });
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    /**
     * Sends only the changed key, for example {allowCall=true}; the reply is not used.
     */
    private void save(String setting, boolean on) {
        Map<String, Object> body = new HashMap<>();
        body.put(setting, on);
        ServerCall.run(this, service.saveBusinessProfile(token(), body), business -> {
        });
    }

    void email() {
        // The email and phone rows open the same screen, which edits phone, email and address
        // together.
        startActivityForResult(new Intent(this, ContactOptionsActivity.class), CONTACT);
    }

    void phone() {
        startActivityForResult(new Intent(this, ContactOptionsActivity.class), CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished save there (RESULT_OK) reloads; going back leaves the shown details as
        // they were.
        if (requestCode == CONTACT && resultCode == RESULT_OK) {
            load();
        }
    }

    /**
     * Closes without setting a result.
     */
    void back() {
        finish();
    }
}
