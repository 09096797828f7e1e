package chat.hola.com.app.authentication.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Signs a user in. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class LoginActivity extends AppCompatActivity {
}
