package chat.hola.com.app.DublyCamera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen camera (posts and live streams). Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class CameraActivity extends AppCompatActivity {
}
