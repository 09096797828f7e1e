/*
 * Adds a CodeScannerView to the scannerFrame container and listens for the decoded text. scanned()
 * looks that text up as a user id. Depending on whether a caller waits for a result, it either
 * returns the id or opens AcceptRequestActivity, and it closes the screen in both cases.
 */
package chat.hola.com.app.qr_code_scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;
import scanner.CodeScannerView;

/**
 * Scans a user's QR code, which holds their user id, and opens that user, or hands them back to
 * the screen that asked for a result.
 */
public class QRCodeActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    CodeScannerView scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        // The scanner view is built in code rather than found in the layout, so it shows only once
        // it is added to the frame.
        scanner = new CodeScannerView(this);
        ((ViewGroup) findViewById(R.id.scannerFrame)).addView(scanner);
        scanner.setListener(this::scanned);
    }

    /** Opens the user the code names, once the server knows them. */
    private void scanned(String code) {
        // The code is trimmed before it is sent as the user id. finish() runs only in the success
        // callback, so a failed lookup never closes the screen.
        ServerCall.run(this, service.getUser(AppController.getInstance().getApiToken(), code.trim(), null), user -> {
            // getCallingActivity is non-null only when the screen was started for a result, as the
            // wallet starts it. SettingsActivity starts it without one.
            if (getCallingActivity() != null) {
                // The wallet scans the user to pay: it is handed the user.
                setResult(RESULT_OK, new Intent().putExtra("userId", user.getId()));
            } else {
                startActivity(new Intent(this, AcceptRequestActivity.class).putExtra("userId", user.getId()));
            }
            finish();
        });
    }

    void back() {
        finish();
    }
}
