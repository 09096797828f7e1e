package chat.hola.com.app.music;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A sound and the posts made with it. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class MusicActivity extends AppCompatActivity {
}
