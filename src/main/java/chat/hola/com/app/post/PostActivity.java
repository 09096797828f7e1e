package chat.hola.com.app.post;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Writes and sends a post from a camera capture. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class PostActivity extends AppCompatActivity {
}
