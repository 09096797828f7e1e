/*
 * Loads the code once, on create, into tV_code, and that view is the only place the code is held.
 * Both copy and share read the text view, so before the reply arrives they use whatever the view
 * shows.
 */
package chat.hola.com.app.referral_code;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;

import com.engageapp.android.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The signed-in user's referral code, to copy or share with people invited to the app.
 */
public class ReferralCodeActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    TextView tV_code, tV_copy;
    RelativeLayout rL_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        ButterKnife.bind(this);
        // The reply goes straight into the view and nothing is cached, so every opening of the
        // screen asks the server again.
        ServerCall.run(this, service.getReferralCode(AppController.getInstance().getApiToken()), tV_code::setText);
    }

    void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the referral_code string and holds the code text exactly as
        // shown.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.referral_code), tV_code.getText()));
        Toast.makeText(this, R.string.referral_copied, Toast.LENGTH_SHORT).show();
    }

    void share() {
        // referral_share is formatted with the code text as its argument. The chooser, titled with
        // referral_code, lets the user pick the app to send it with.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share, tV_code.getText()));
        startActivity(Intent.createChooser(send, getString(R.string.referral_code)));
    }

    void back() {
        finish();
    }
}
