package chat.hola.com.app.DublyCamera.CameraInFragments;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tabbed camera for posts, dubs and duets. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class CameraInFragmentsActivity extends AppCompatActivity {
}
