package chat.hola.com.app.preview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a user's stories. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class PreviewActivity extends AppCompatActivity {
}
