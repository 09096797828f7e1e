/*
 * Shows one sound and the posts made with it. onCreate reads the extras, sets up a three-column
 * grid, and loads the first page. Scrolling near the end asks for the next 20 with skip set to the
 * rows already held, and pull-to-refresh starts again at 0. Each answer updates the total, the
 * favourite state and the model, and the adapter and the click handler both read the model's list.
 * The player is built on the first play and released in onDestroy. Recording downloads the sound
 * on a worker thread, then opens the camera with its path.
 */
package chat.hola.com.app.music;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.postshare.Utilities;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.engageapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * A sound (extras "musicId", "name", "musicPath": its file's URL) and the posts made with it, a
 * page of 20 at a time: play or pause it, add it to the favourites or take it out, record a video
 * with it.
 */
public class MusicActivity extends DaggerAppCompatActivity {

    private static final String TAG = "MusicActivity";

    @Inject
    HowdooService service;
    @Inject
    MusicModel model;
    @Inject
    MusicAdapter adapter;

    Toolbar toolbar;
    ImageView ivMusicPhoto, ivBookmark, ivBackground;
    CheckBox ibPlay;
    TextView tvMusicName, tvMusicCount, tvAddToFav, tvTitle;
    SwipeRefreshLayout refresh;
    RecyclerView rvDubList;
    FloatingActionButton fabRecord;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    LinearLayout btnAddToFav;

    /**
     * Null until the first play, and kept afterwards so that later taps only pause or resume it.
     */
    MediaPlayer player;
    private String musicId;
    private String musicPath;
    private String name;
    /**
     * The last known state; addToFav sends the opposite of it and flips it only when the call
     * succeeds.
     */
    private boolean favourite;
    /**
     * The server's total of posts for the sound; scroll paging stops once the model holds this
     * many.
     */
    private int count;
    /**
     * True while a page request is out, so fast scrolling does not send the same skip twice.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);
        musicId = getIntent().getStringExtra("musicId");
        musicPath = getIntent().getStringExtra("musicPath");
        name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
        tvMusicName.setText(name);
        toolbar.setNavigationOnClickListener(v -> finish());
        rvDubList.setLayoutManager(new GridLayoutManager(this, 3));
        rvDubList.setAdapter(adapter);
        // The position indexes model.getData(), so the adapter's rows must follow the model's
        // order.
        adapter.setListener((position, view) -> startActivity(new Intent(this, SocialDetailActivity.class)
                .putExtra("data", model.getData().get(position))));
        rvDubList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layout = (GridLayoutManager) recyclerView.getLayoutManager();
                // Example: with count 45, 20 rows held and row 19 visible, load(20) runs; then
                // load(40); at 45 rows, 45 < 45 is false, so paging stops.
                if (!loading && model.getData().size() < count
                        && layout.findLastVisibleItemPosition() >= model.getData().size() - 1) {
                    load(model.getData().size());
                }
            }
        });
        // Starts from skip 0, the same path as the first load.
        refresh.setOnRefreshListener(() -> load(0));
        load(0);
    }

    private void load(int skip) {
        // Set before the request so the scroll check sees it at once.
        loading = true;
        // Asks for at most 20 posts of type "music" for this sound, starting after skip posts.
        ServerCall.run(this, service.page(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "music", musicId, skip, 20),
                page -> {
                    loading = false;
                    refresh.setRefreshing(false);
                    // Updated on every page, so a total that changes on the server moves the
                    // paging limit too.
                    count = page.getCount();
                    tvMusicCount.setText(getString(R.string.content_posts, count));
                    showFavourite(page.isFavourite());
                    // The flag is true only for the first page, which both the first load and
                    // pull-to-refresh ask for.
                    model.setData(page.getData(), skip == 0);
                });
    }

    private void showFavourite(boolean favourite) {
        // The field is set before the views, so addToFav reads the state now shown.
        this.favourite = favourite;
        tvAddToFav.setText(favourite ? R.string.content_remove_favourite : R.string.content_add_favourite);
        ivBookmark.setSelected(favourite);
    }

    /** Plays the sound, or pauses it, as the play button now shows. */
    void item() {
        try {
            // The first call always starts playback: prepareAsync loads the file, and the prepared
            // listener calls start.
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(musicPath);
                player.setOnPreparedListener(MediaPlayer::start);
                // The player is kept after it ends, so a later checked tap calls start and plays
                // from the beginning.
                player.setOnCompletionListener(mp -> ibPlay.setChecked(false));
                player.prepareAsync();
            } else if (ibPlay.isChecked()) {
                player.start();
            } else {
                player.pause();
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + musicPath, e);
            // Unchecking keeps the button from showing play after a failure such as a bad path.
            ibPlay.setChecked(false);
        }
    }

    void addToFav() {
        Map<String, Object> body = new HashMap<>();
        body.put("musicId", musicId);
        // The server gets the new state, the opposite of what is shown, not a toggle command.
        body.put("isFavourite", !favourite);
        // The display flips only in the success callback, so it does not change while the call
        // runs.
        ServerCall.run(this, service.favourite(
                AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), result -> showFavourite(!favourite));
    }

    /** Downloads the sound, then opens the camera to record with it. */
    void record() {
        // Disabled while the download runs so a second tap cannot start another one.
        fabRecord.setEnabled(false);
        new Thread(() -> {
            // Named by musicId in the app's external files folder, so a later record of the same
            // sound writes the same file.
            File file = new File(getExternalFilesDir(null), musicId + ".mp3");
            try {
                // Runs on the worker thread; the camera opens only after this returns.
                Utilities.download(this, musicPath, file, null);
                // startActivity runs on the main thread through runOnUiThread. The camera gets the
                // local file path, not the URL.
                runOnUiThread(() -> startActivity(new Intent(this, CameraInFragmentsActivity.class)
                        .putExtra("musicId", musicId).putExtra("audio", file.getPath()).putExtra("name", name)
                        .putExtra("isRecord", true)));
            } catch (Exception e) {
                Log.e(TAG, "cannot download " + musicPath, e);
                runOnUiThread(() -> Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show());
            }
            // Runs after either branch, so the button comes back whether the download worked or
            // not.
            runOnUiThread(() -> fabRecord.setEnabled(true));
        }).start();
    }

    @Override
    protected void onDestroy() {
        // The player exists only if play was tapped; releasing it frees its native resources.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
