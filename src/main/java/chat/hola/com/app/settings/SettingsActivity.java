/*
 * Wires each row id in activity_settings to start one fixed screen. open() attaches the click
 * listener, and each Intent is built once in onCreate and reused for every tap on its row.
 */
package chat.hola.com.app.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity;

import com.engageapp.android.R;

/**
 * Settings, opened from the main screen's drawer and the profile tab: a row for each of the
 * user's own screens that nothing else opens, and for finding people among the phone's contacts.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        open(R.id.settingsFriends, new Intent(this, FriendsActivity.class));
        open(R.id.settingsBusiness, new Intent(this, BusinessProfileFormActivity.class));
        open(R.id.settingsReferral, new Intent(this, ReferralCodeActivity.class));
        // Started for no result, the scanner opens the user whose code it reads.
        open(R.id.settingsScan, new Intent(this, QRCodeActivity.class));
        // "is_contact" set to true makes DiscoverActivity go straight to the phone's contacts,
        // asking for permission first if needed. "caller" names this screen.
        open(R.id.settingsDiscover, new Intent(this, DiscoverActivity.class)
                .putExtra("caller", "SettingsActivity").putExtra("is_contact", true));
    }

    private void open(int row, Intent screen) {
        // The same Intent instance starts on every click. Each row id must exist in
        // activity_settings, or findViewById returns null and this call throws.
        findViewById(row).setOnClickListener(view -> startActivity(screen));
    }
}
