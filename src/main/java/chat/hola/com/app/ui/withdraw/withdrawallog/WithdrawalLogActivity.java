package chat.hola.com.app.ui.withdraw.withdrawallog;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The user's withdrawal log.
 */
public class WithdrawalLogActivity extends DaggerAppCompatActivity {
}
