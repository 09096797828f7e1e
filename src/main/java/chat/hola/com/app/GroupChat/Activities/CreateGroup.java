package chat.hola.com.app.GroupChat.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Creates a group chat. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class CreateGroup extends AppCompatActivity {
}
