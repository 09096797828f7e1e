package chat.hola.com.app.profileScreen.discover;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Finds people to follow. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class DiscoverActivity extends AppCompatActivity {
}
