/*
 * Streams the video at the url extra. The progress bar shows from the start, hides when the player
 * is prepared, and shows again between buffering start and end. Playback starts once the player is
 * prepared, and completion stops it and finishes the activity.
 */
package chat.hola.com.app.Activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.engageapp.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.ButterKnife;

/**
 * Plays the video at the extra "url", with a progress bar while it buffers; close stops it and
 * leaves.
 */
public class VideoStreamingActivity extends AppCompatActivity {

    PlayerView playerView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_streaming);
        ButterKnife.bind(this);
        progressBar.setVisibility(View.VISIBLE);
        // The listeners are set before setVideoURI starts loading, so preparation cannot go
        // unheard.
        playerView.setOnPreparedListener(player -> {
            progressBar.setVisibility(View.GONE);
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    progressBar.setVisibility(what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? View.VISIBLE : View.GONE);
                }
                // Returning false reports the info as unhandled.
                return false;
            });
            playerView.start();
        });
        playerView.setOnCompletionListener(player -> close());
        playerView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
    }

    void close() {
        // Playback stops before finish so it does not run on as the screen goes.
        playerView.stopPlayback();
        finish();
    }
}
