package chat.hola.com.app.profileScreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A user's profile (extra "userId"; none for the signed-in user's own). Smallest form, so that the
 * screens that open it build; its own issue makes it work.
 */
public class ProfileActivity extends AppCompatActivity {
}
