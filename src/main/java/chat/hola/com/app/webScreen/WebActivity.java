package chat.hola.com.app.webScreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class WebActivity extends AppCompatActivity {
}
