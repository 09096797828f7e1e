package chat.hola.com.app.DublyCamera;

import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;

/**
 * The full-screen camera the main screen opens for a post when it is chosen over the tabbed one:
 * the same capture and gallery, going on to PostActivity.
 */
public class CameraActivity extends CameraInFragmentsActivity {
}
