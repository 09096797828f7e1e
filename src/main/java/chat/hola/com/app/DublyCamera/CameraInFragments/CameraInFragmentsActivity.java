/*
 * Builds the posting camera screen. On first creation it adds the capture fragment with the
 * intent's extras; on recreation it finds the one the fragment manager restored. The gallery panel
 * is filled from the public DCIM, Pictures and Movies folders each time it opens, and its bucket
 * list and media grid show lists that the activity refills. A grid tap and a finished capture both
 * reach onComplete. It starts PostActivity with the path, the type and the fragment's musicId,
 * then closes this screen.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.DublyCamera.CameraInFragments.CustomGallery.CustomGalleryBucketAdapter;
import chat.hola.com.app.DublyCamera.CameraInFragments.CustomGallery.CustomGalleryMediaAdapter;
import chat.hola.com.app.cameraActivities.SandriosCamera;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.post.PostActivity;

import com.engageapp.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The camera for posts and dubs: the capture fragment (with the sound of extras "musicId",
 * "name", "audio", if any), and the gallery, whose folders and their pictures and videos can be
 * picked from instead. Either capture goes on to PostActivity.
 */
public class CameraInFragmentsActivity extends AppCompatActivity implements SandriosCamera.CameraCallback {

    /**
     * capture is set in onCreate on both paths, because onComplete reads its musicId.
     */
    VideoCaptureFragment capture;
    TextView tvGallery;
    View llGallery;
    RecyclerView rvBuckets, rvMedia;

    /**
     * Handed to the adapters in onCreate and final, so after that they are only cleared and
     * refilled before each notifyDataSetChanged; bucketFiles maps a folder name to its media
     * files.
     */
    final ArrayList<String> buckets = new ArrayList<>();
    final Map<String, List<File>> bucketFiles = new LinkedHashMap<>();
    final List<File> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_in_fragments);
        // The fragment manager restores its fragments after recreation, so the fragment is added
        // only the first time; adding it again would stack a second capture view in the container.
        if (savedInstanceState == null) {
            capture = new VideoCaptureFragment();
            capture.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate goes on, so it is in place by the
            // time the gallery views are set up.
            getSupportFragmentManager().beginTransaction().add(R.id.cameraContainer, capture).commitNow();
        } else {
            capture = (VideoCaptureFragment) getSupportFragmentManager().findFragmentById(R.id.cameraContainer);
        }
        tvGallery = findViewById(R.id.tvGallery);
        llGallery = findViewById(R.id.llGallery);
        rvBuckets = findViewById(R.id.rvBuckets);
        rvMedia = findViewById(R.id.rvMedia);
        rvBuckets.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBuckets.setAdapter(new CustomGalleryBucketAdapter(buckets));
        // The bucket adapter has no listener of its own: a row tap shows that folder's media.
        rvBuckets.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The listener is set again each time a row attaches, so recycled rows always have
                // it; the row's current adapter position picks the folder name.
                view.setOnClickListener(v -> showBucket(buckets.get(rvBuckets.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        // A picked file goes through the same path as a capture: type 1 for a video, 0 for
        // anything else.
        rvMedia.setAdapter(new CustomGalleryMediaAdapter(media, file -> onComplete(
                new CameraOutputModel(CustomGalleryMediaAdapter.isVideo(file) ? 1 : 0, file.getPath()))));
        tvGallery.setOnClickListener(v -> toggleGallery());
    }

    /** Shows the folders of the device's pictures and videos, and the first one's media. */
    private void toggleGallery() {
        // A second tap hides the panel; opening it always rescans the folders, so media added
        // since then shows up.
        if (llGallery.getVisibility() == View.VISIBLE) {
            llGallery.setVisibility(View.GONE);
            return;
        }
        buckets.clear();
        bucketFiles.clear();
        for (String type : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            File root = Environment.getExternalStoragePublicDirectory(type);
            addBucket(root);
            // Only the root and its direct subfolders are scanned, one level deep; listFiles
            // returns null for a folder that is missing or unreadable.
            File[] folders = root.listFiles(File::isDirectory);
            for (File folder : folders == null ? new File[0] : folders) {
                addBucket(folder);
            }
        }
        rvBuckets.getAdapter().notifyDataSetChanged();
        llGallery.setVisibility(View.VISIBLE);
        // Shows the first folder's media, or empties the grid when no folder holds any.
        showBucket(buckets.isEmpty() ? null : buckets.get(0));
    }

    private void addBucket(File folder) {
        File[] files = folder.listFiles(CustomGalleryMediaAdapter::isMedia);
        // Folders without media are left out, so every name in buckets has its files in
        // bucketFiles.
        if (files != null && files.length > 0) {
            buckets.add(folder.getName());
            bucketFiles.put(folder.getName(), List.of(files));
        }
    }

    private void showBucket(String bucket) {
        media.clear();
        if (bucket != null) {
            media.addAll(bucketFiles.get(bucket));
        }
        rvMedia.getAdapter().notifyDataSetChanged();
    }

    /** A capture, recorded or picked: it goes on to be posted, with the sound it was made with. */
    @Override
    public void onComplete(CameraOutputModel output) {
        // Type 0 becomes "image" and any other value "video"; musicId comes from the capture
        // fragment even when the file was picked from the gallery.
        startActivity(new Intent(this, PostActivity.class).putExtra("path", output.getPath())
                .putExtra("type", output.getType() == 0 ? "image" : "video").putExtra("musicId", capture.musicId));
        // Finishing means Back from PostActivity does not return to the camera.
        finish();
    }
}
