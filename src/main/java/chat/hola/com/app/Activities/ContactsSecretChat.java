package chat.hola.com.app.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The contact list a secret chat is started from. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class ContactsSecretChat extends AppCompatActivity {
}
