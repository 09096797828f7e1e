/*
 * Drives a video recording screen around one CameraPreview added into the camera frame. Capture,
 * and the timer's delayed start, both go through start(), which writes a new mp4 file. stop()
 * keeps the file in recorded and reveals the tick. The tick passes recorded's path to the hosting
 * activity, and the cross deletes it. recorded and musicId are shared state between these
 * handlers. The tick is only shown while a stopped recording exists.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraPreview;

import chat.hola.com.app.DublyCamera.RippleBackground;
import chat.hola.com.app.cameraActivities.SandriosCamera;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.dubly.DubsActivity;

import com.engageapp.android.R;

import java.io.File;
import java.io.IOException;

import butterknife.ButterKnife;

/**
 * Records a video: capture starts and stops it (or the timer starts it after a count of three),
 * zoom steps in and out, the speed, flash and camera can be changed, a sound picked to record
 * with (arguments "musicId", "name", "audio" give one at the start), the cross drops the recording
 * and the tick hands it to the activity, a {@link SandriosCamera.CameraCallback}.
 */
public class VideoCaptureFragment extends Fragment {

    private static final String TAG = "VideoCaptureFragment";
    static final int PICK_SOUND = 1;
    /**
     * Three seconds, in milliseconds, that timerClicked waits before calling start().
     */
    static final long TIMER_MS = 3000;

    FrameLayout camera;
    RelativeLayout parent, rlCameraControls, rlTimer;
    LinearLayout selectSound, speedLayout, filtersBottomView, llTimer;
    TextView tvSelectSound, tvRatio0_1X, tvRatio0_5X, tvRatio_1X, tvRatio_2X, tvRatio_3X;
    View coverView;
    AppCompatImageView facingButton, flashButton, cross, resetZoom, tick, selectFilters, captureButton, ivResetZoom,
            ivZoomIn, ivZoomOut;
    RippleBackground rippleCaptureButton, rippleTimerButton;
    RecyclerView filtersList;

    CameraPreview preview;
    File recorded;
    /**
     * Set from the speed labels; starts at 1f, matching the 1x label that is selected on creation.
     */
    float speed = 1f;
    String musicId;
    /**
     * Bound to the main looper, so the timer's delayed start runs on the UI thread; onDestroyView
     * clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View view = inflater.inflate(R.layout.fragment_video_capture, container, false);
        ButterKnife.bind(this, view);
        preview = new CameraPreview(getContext());
        camera.addView(preview);
        // Only "name" is checked, so "musicId" may still be null when a name is given.
        if (getArguments() != null && getArguments().getString("name") != null) {
            soundPicked(getArguments().getString("musicId"), getArguments().getString("name"));
        }
        // One button toggles between the two states, based on what the preview reports, so a
        // second tap always ends a running recording.
        captureButton.setOnClickListener(v -> {
            if (preview.isRecording()) {
                stop();
            } else {
                start();
            }
        });
        // The labels and their speeds are paired by index. For example, tapping tvRatio_2X (index
        // 3) sets speed to 2f and leaves only that label selected.
        TextView[] speeds = {tvRatio0_1X, tvRatio0_5X, tvRatio_1X, tvRatio_2X, tvRatio_3X};
        float[] values = {0.1f, 0.5f, 1f, 2f, 3f};
        for (int i = 0; i < speeds.length; i++) {
            // Copied into a local because the lambda below needs an effectively final value for
            // each label.
            float value = values[i];
            speeds[i].setOnClickListener(v -> {
                speed = value;
                for (TextView other : speeds) {
                    other.setSelected(other == v);
                }
            });
        }
        tvRatio_1X.setSelected(true);
        flashButton.setOnClickListener(v -> {
            // Toggles the flash, then reads the preview's state back, so the button shows what the
            // preview actually holds.
            preview.setFlash(!preview.isFlash());
            flashButton.setSelected(preview.isFlash());
        });
        facingButton.setOnClickListener(v -> {
            preview.setFacingFront(!preview.isFacingFront());
            facingButton.setSelected(preview.isFacingFront());
        });
        selectFilters.setOnClickListener(v -> filtersBottomView.setVisibility(
                filtersBottomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        selectSound.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), DubsActivity.class), PICK_SOUND));
        resetZoom.setOnClickListener(v -> zoom(0));
        ivResetZoom.setOnClickListener(v -> zoom(0));
        cross.setOnClickListener(v -> cross());
        // The activity must implement SandriosCamera.CameraCallback, otherwise the cast throws
        // ClassCastException. The path comes from recorded, which is set whenever the tick is
        // visible.
        tick.setOnClickListener(v -> ((SandriosCamera.CameraCallback) requireActivity())
                .onComplete(new CameraOutputModel(1, recorded.getPath())));
        // Stays hidden until stop() succeeds, so the tick cannot be used before a recording
        // exists.
        tick.setVisibility(View.GONE);
        return view;
    }

    private void soundPicked(String musicId, String name) {
        this.musicId = musicId;
        tvSelectSound.setText(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any returned Intent with data replaces the sound, and missing
        // extras become null.
        if (requestCode == PICK_SOUND && data != null) {
            soundPicked(data.getStringExtra("musicId"), data.getStringExtra("name"));
        }
    }

    private void start() {
        // Forgets the previous recording before a new one starts; that earlier file is not deleted
        // here.
        recorded = null;
        tick.setVisibility(View.GONE);
        // Each recording gets a unique name from the current time, in the app's external files
        // folder, for example video_1700000000000.mp4.
        preview.startRecording(new File(requireContext().getExternalFilesDir(null), "video_" + System.currentTimeMillis() + ".mp4"));
        rippleCaptureButton.startRippleAnimation();
    }

    private void stop() {
        rippleCaptureButton.stopRippleAnimation();
        try {
            // If stopRecording throws, recorded stays null (start() cleared it) and the tick stays
            // hidden, so the cross then leaves the screen.
            recorded = preview.stopRecording();
            tick.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            Log.e(TAG, "recording failed", e);
            Toast.makeText(getContext(), R.string.content_recording_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Counts three seconds with the timer showing, then records. */
    void timerClicked() {
        rlTimer.setVisibility(View.VISIBLE);
        rippleTimerButton.startRippleAnimation();
        // The same Runnable hides the timer overlay and starts recording once TIMER_MS has passed,
        // unless onDestroyView has removed it first.
        handler.postDelayed(() -> {
            rippleTimerButton.stopRippleAnimation();
            rlTimer.setVisibility(View.GONE);
            start();
        }, TIMER_MS);
    }

    void zoomIn() {
        // Steps the zoom one level from the preview's current level; zoomOut steps one level down
        // the same way.
        zoom(preview.getZoom() + 1);
    }

    void zoomOut() {
        zoom(preview.getZoom() - 1);
    }

    private void zoom(int level) {
        preview.setZoom(level);
        // The preview's level is read back after setting it, so the reset icon follows the level
        // that was actually applied and shows only above 0.
        ivResetZoom.setVisibility(preview.getZoom() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Drops the recording; with none, leaves the camera. */
    private void cross() {
        // With nothing recorded, the cross closes the whole activity instead of discarding
        // anything.
        if (recorded == null) {
            requireActivity().finish();
            return;
        }
        // Deletes the file and clears the reference, returning the screen to its ready-to-record
        // state with the tick hidden.
        recorded.delete();
        recorded = null;
        tick.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Drops a pending timer start, which would otherwise call start() and touch views after
        // they are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
