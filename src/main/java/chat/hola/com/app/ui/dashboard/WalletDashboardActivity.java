package chat.hola.com.app.ui.dashboard;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallet: balance and transactions. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class WalletDashboardActivity extends AppCompatActivity {
}
