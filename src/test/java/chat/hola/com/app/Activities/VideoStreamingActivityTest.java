/*
 * Drives the video streaming screen under Robolectric: the "url" extra reaches the video view, and
 * the progress bar shows until the player is prepared. After that, the buffering info events
 * toggle the bar, and the close button stops playback and finishes the activity.
 */
package chat.hola.com.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import chat.hola.com.app.Idle;

import com.engageapp.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoStreamingActivityTest {

    @Test
    public void showsProgressWhileBufferingAndCloseStops() {
        VideoStreamingActivity stream = Robolectric.buildActivity(VideoStreamingActivity.class,
                new Intent().putExtra("url", "http://media.example/clip.mp4")).setup().get();
        ShadowVideoView video = shadowOf(stream.playerView);
        assertEquals("http://media.example/clip.mp4", video.getVideoURIString());
        assertEquals(View.VISIBLE, stream.progressBar.getVisibility());

        // The buffering events below reach the activity only through the player handed to
        // onPrepared, so onPrepared must run on this same player before invokeInfoListener is
        // used.
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertEquals(View.GONE, stream.progressBar.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Buffering start and end each flip the bar, so the bar also tracks stalls after
        // preparation, not only the first load.
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, stream.progressBar.getVisibility());
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, stream.progressBar.getVisibility());

        Idle.click(stream.findViewById(R.id.close));
        // One click must both stop the video and finish the activity.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(stream.isFinishing());
    }
}
