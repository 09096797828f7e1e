package chat.hola.com.app.ui.kyc;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends the documents of the wallet's KYC check. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class KycActivity extends AppCompatActivity {
}
