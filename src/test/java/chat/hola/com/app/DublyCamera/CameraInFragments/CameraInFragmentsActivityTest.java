/*
 * Walks the camera screen opened for a post through zoom steps and reset, and picking a sound
 * through DubsActivity. It then makes a timed recording, checks it is handed to PostActivity, and
 * picks an image from the gallery. CameraPreview.setSource supplies a prepared file whose bytes
 * must reach PostActivity's path. The main looper is advanced by hand to fire the capture timer.
 * The gallery part plants a picture under the public DCIM folder and opens a second instance of
 * the activity.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import camera.CameraPreview;

import chat.hola.com.app.Idle;
import chat.hola.com.app.dubly.DubsActivity;
import chat.hola.com.app.post.PostActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraInFragmentsActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CameraInFragmentsActivity open() {
        // Each call builds a new activity, with the call extra set to post.
        return Robolectric.buildActivity(CameraInFragmentsActivity.class, new Intent().putExtra("call", "post")).setup().get();
    }

    @Test
    public void recordsAfterTheTimerWithZoomAndPicksFromTheGalleryThenHandsOnToPost() throws Exception {
        File seen = folder.newFile("seen.mp4");
        Files.write(seen.toPath(), "frames".getBytes());
        // The bytes written to this file are what the path handed to PostActivity must hold at the
        // end.
        CameraPreview.setSource(seen);
        CameraInFragmentsActivity camera = open();
        VideoCaptureFragment capture = camera.capture;

        Idle.click(capture.ivZoomIn);
        Idle.click(capture.ivZoomIn);
        Idle.click(capture.ivZoomOut);
        // Two zoom-ins and one zoom-out leave the zoom at 2 − 1 = 1, and at zoom 1 the reset icon
        // is visible.
        assertEquals(1, capture.preview.getZoom());
        assertEquals(View.VISIBLE, capture.ivResetZoom.getVisibility());
        // The reset is clicked on resetZoom, while its visibility is checked on ivResetZoom.
        capture.resetZoom.performClick();
        assertEquals(0, capture.preview.getZoom());

        Idle.click(capture.selectSound);
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(DubsActivity.class.getName(), pick.getComponent().getClassName());
        // The result stands in for DubsActivity returning musicId s1, name Beat and the file as
        // audio; the name becomes the button text, and musicId later travels on to the post.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("musicId", "s1")
                .putExtra("name", "Beat").putExtra("audio", seen.getPath()));
        assertEquals("Beat", capture.tvSelectSound.getText().toString());

        Idle.click(capture.llTimer);
        assertEquals(View.VISIBLE, capture.rlTimer.getVisibility());
        assertFalse(capture.preview.isRecording());
        // Starting the timer does not record yet; only after the main looper advances by TIMER_MS
        // does recording begin, with the capture ripple running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoCaptureFragment.TIMER_MS));
        assertTrue(capture.preview.isRecording());
        assertTrue(capture.rippleCaptureButton.isRippleAnimationRunning());
        // A capture click during recording brings up the tick.
        capture.captureButton.performClick();
        assertEquals(View.VISIBLE, capture.tick.getVisibility());
        // The tick hands the recording to PostActivity as type video with the musicId picked
        // earlier, then finishes the camera.
        capture.tick.performClick();
        Intent post = shadowOf(camera).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("video", post.getStringExtra("type"));
        assertEquals("s1", post.getStringExtra("musicId"));
        assertArrayEquals("frames".getBytes(), Files.readAllBytes(new File(post.getStringExtra("path")).toPath()));
        assertTrue(camera.isFinishing());

        // A folder named Holiday under public DCIM forms one bucket, which the gallery lists by
        // that folder name.
        File bucket = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Holiday");
        bucket.mkdirs();
        File picture = new File(bucket, "beach.jpg");
        Files.write(picture.toPath(), "jpeg".getBytes());
        CameraInFragmentsActivity gallery = open();
        gallery.tvGallery.performClick();
        // Gallery items are bound asynchronously, so the test waits for the single planted picture
        // to appear.
        Idle.until(() -> gallery.rvMedia.getChildCount() == 1);
        assertEquals("[Holiday]", gallery.buckets.toString());
        gallery.rvMedia.getChildAt(0).performClick();
        // Picking an item passes its file path as path and image as type.
        Intent picked = shadowOf(gallery).getNextStartedActivity();
        assertEquals("image", picked.getStringExtra("type"));
        assertEquals(picture.getPath(), picked.getStringExtra("path"));
    }
}
