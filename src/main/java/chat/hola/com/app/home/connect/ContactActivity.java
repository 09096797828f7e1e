package chat.hola.com.app.home.connect;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The contact list a new chat is started from. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class ContactActivity extends AppCompatActivity {
}
