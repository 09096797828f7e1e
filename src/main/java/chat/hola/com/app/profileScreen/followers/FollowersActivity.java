package chat.hola.com.app.profileScreen.followers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A list of users: followers, likers or viewers. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class FollowersActivity extends AppCompatActivity {
}
