package chat.hola.com.app.ui.validate;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the state of the wallet's KYC check. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class ValidateActivity extends AppCompatActivity {
}
