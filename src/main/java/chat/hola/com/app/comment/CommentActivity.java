package chat.hola.com.app.comment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A post's comments. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class CommentActivity extends AppCompatActivity {
}
