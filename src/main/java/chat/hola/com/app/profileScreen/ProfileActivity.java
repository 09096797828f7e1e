package chat.hola.com.app.profileScreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A user's profile. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class ProfileActivity extends AppCompatActivity {
}
