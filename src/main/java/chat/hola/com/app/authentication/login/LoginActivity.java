/*
 * One screen serves login, sign-up and password reset. The two flags byPhone and withOtp pick
 * which rows show, and showMode() must run after either flag changes. identity() builds the shared
 * start of every login-type body and returns null after a toast when the needed field is empty.
 * Callers stop on that null. A successful login or sign-up goes through signedIn(), which stores
 * the session before opening the main screen.
 */
package chat.hola.com.app.authentication.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Log in with an account name or a phone number (with its region), and a password or an OTP sent
 * to the phone. Also signs up a new account with the name and password typed, and resets a
 * forgotten password with an OTP. A successful login keeps the session and opens the main screen.
 */
public class LoginActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    TextView tvTitle, textAccount, textRegion, tvRegion, textPhone, textPassword, textOtp, loginSwitch;
    TextView tvNotMember, tvSignUp, tvSend, loginByStarChatId;
    Button done, btnForgotPassword, googleSignIn;
    EditText etAccount, etPhone, etPassword, etOtp;
    LinearLayout llUserName, llRegion, llPhone, llPassword, llotp;
    View otpDivider, passwordDivider, phoneDivider, userNameDivider;
    ToggleButton tbPassword;
    LoginButton fbSignIn;

    /** Log in by phone number rather than by account name. */
    private boolean byPhone;
    /** Log in with an OTP rather than with the password. */
    private boolean withOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // TYPE_CLASS_TEXT is kept in both cases because a password variation only takes effect
        // together with a text class.
        tbPassword.setOnCheckedChangeListener((button, show) -> etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        // Both flags start false, so the first screen asks for an account name and a password.
        showMode();
    }

    /** Shows the rows of the way of logging in chosen. */
    private void showMode() {
        int account = byPhone ? View.GONE : View.VISIBLE;
        int phone = byPhone ? View.VISIBLE : View.GONE;
        int password = withOtp ? View.GONE : View.VISIBLE;
        int otp = withOtp ? View.VISIBLE : View.GONE;
        llUserName.setVisibility(account);
        userNameDivider.setVisibility(account);
        llRegion.setVisibility(phone);
        llPhone.setVisibility(phone);
        phoneDivider.setVisibility(phone);
        llPassword.setVisibility(password);
        passwordDivider.setVisibility(password);
        llotp.setVisibility(otp);
        otpDivider.setVisibility(otp);
        // Each label names the other mode, the one a tap on it switches to.
        loginSwitch.setText(withOtp ? R.string.login_with_password : R.string.login_with_otp);
        loginByStarChatId.setText(byPhone ? R.string.login_with_account : R.string.login_with_phone);
    }

    /**
     * Switches between password and OTP; the text already typed in either field stays.
     */
    void loginMode() {
        withOtp = !withOtp;
        showMode();
    }

    /**
     * Switches between account name and phone number.
     */
    void changeLoginMode() {
        byPhone = !byPhone;
        showMode();
    }

    void selectRegion() {
        String[] codes = getResources().getStringArray(R.array.login_country_codes);
        // The picked code is shown as it stands and later sent unchanged as countryCode.
        new AlertDialog.Builder(this).setItems(codes, (dialog, which) -> tvRegion.setText(codes[which])).show();
    }

    /** Who logs in: the account name, or the phone with its country code; null, with a message, if not typed. */
    private Map<String, Object> identity() {
        Map<String, Object> body = new HashMap<>();
        if (byPhone) {
            body.put("countryCode", tvRegion.getText().toString());
            body.put("phoneNumber", etPhone.getText().toString().trim());
        } else {
            body.put("userName", etAccount.getText().toString().trim());
        }
        // Catches an empty account name or phone after trimming, and also an empty region text,
        // which gets the phone toast. For example, a phone of "  " trims to "" and the method
        // returns null.
        if (body.containsValue("")) {
            Toast.makeText(this, byPhone ? R.string.login_enter_phone : R.string.login_enter_account, Toast.LENGTH_SHORT).show();
            return null;
        }
        return body;
    }

    /** Sends an OTP to the phone. */
    void send() {
        Map<String, Object> body = identity();
        if (body != null) {
            ServerCall.run(this, service.sendOtp(body),
                    result -> Toast.makeText(this, R.string.login_otp_sent, Toast.LENGTH_SHORT).show());
        }
    }

    void login() {
        Map<String, Object> body = identity();
        if (body == null) {
            return;
        }
        // Not trimmed, unlike the identity, so a secret of spaces counts as typed and is sent as
        // it is.
        EditText secret = withOtp ? etOtp : etPassword;
        if (secret.getText().toString().isEmpty()) {
            Toast.makeText(this, withOtp ? R.string.login_enter_otp : R.string.login_enter_password, Toast.LENGTH_SHORT).show();
            return;
        }
        body.put(withOtp ? "otp" : "password", secret.getText().toString());
        ServerCall.run(this, service.login(body), this::signedIn);
    }

    /** Opens an account with the name and password typed (and the phone, if given). */
    void signUp() {
        // Reads the account field even while the phone mode is shown.
        String account = etAccount.getText().toString().trim();
        if (account.isEmpty() || etPassword.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.login_sign_up_needs, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("userName", account);
        body.put("password", etPassword.getText().toString());
        // Region and phone are sent as typed, even when empty.
        body.put("countryCode", tvRegion.getText().toString());
        body.put("phoneNumber", etPhone.getText().toString().trim());
        ServerCall.run(this, service.signUp(body), this::signedIn);
    }

    /**
     * First tap: sends an OTP to the account's phone and shows the OTP row. Second tap, with the
     * OTP and a new password typed: sets the new password.
     */
    void forgotPasswordButton() {
        Map<String, Object> body = identity();
        if (body == null) {
            return;
        }
        // If either field is empty, this tap only asks for an OTP. The OTP row is hidden in
        // password mode, so the first tap normally lands here.
        if (etOtp.getText().toString().isEmpty() || etPassword.getText().toString().isEmpty()) {
            ServerCall.run(this, service.sendOtp(body), result -> {
                // Shows both rows directly, without changing withOtp, so showMode() would hide one
                // of them again.
                llotp.setVisibility(View.VISIBLE);
                otpDivider.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.VISIBLE);
                passwordDivider.setVisibility(View.VISIBLE);
                Toast.makeText(this, R.string.login_reset_otp_sent, Toast.LENGTH_LONG).show();
            });
            return;
        }
        body.put("otp", etOtp.getText().toString());
        body.put("password", etPassword.getText().toString());
        ServerCall.run(this, service.resetPassword(body), result -> {
            // Clears the OTP and returns to password mode, leaving the new password typed so the
            // next login uses it.
            etOtp.setText("");
            withOtp = false;
            showMode();
            Toast.makeText(this, R.string.login_password_changed, Toast.LENGTH_SHORT).show();
        });
    }

    /** Keeps the session and opens the main screen signed in. */
    private void signedIn(LoginResponse response) {
        // The session is stored before the main screen starts, so that screen already sees the new
        // token.
        sessionManager.setApiToken(response.getToken());
        sessionManager.setUserId(response.getId());
        sessionManager.setUserName(response.getUserName());
        sessionManager.setFullName(response.getFullName());
        sessionManager.setMobileNumber(response.getMobileNumber());
        sessionManager.setUserProfilePic(response.getProfilePic());
        // One server flag sets both the business profile's availability and its use.
        sessionManager.setBusinessProfileAvailable(response.isBusiness());
        sessionManager.setBusinessProfile(response.isBusiness());
        startActivity(new Intent(this, LandingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    void googleSignIn() {
        GoogleSignIn.signIn(this);
    }

    void fbCustomButtonClick() {
        // Forwards a tap on the app's own button to the Facebook LoginButton.
        fbSignIn.performClick();
    }

    void back() {
        finish();
    }
}
