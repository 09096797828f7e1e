/*
 * Shows the favourite sounds in a list that a presenter fills through the model, and acts as that
 * presenter's view. Creating the view binds the widgets, attaches the presenter, wires the adapter
 * to it and loads the first page. Scrolling asks the presenter for more sounds, and pulling down
 * reloads the list. Playback uses one MediaPlayer held by the fragment. Download progress and
 * results are shown on the hosting DubsActivity.
 */
package chat.hola.com.app.dublycategory.favourite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.dubly.DubsActivity;
import chat.hola.com.app.dubly.DubsAdapter;

import com.engageapp.android.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerFragment;

/**
 * The user's favourite sounds, a page of 20 at a time as the list is scrolled, or a word that
 * there are none: each can be played, unfavourited, or downloaded to record with (the sound is
 * handed back to the camera that opened the sounds).
 */
public class DubFavFragment extends DaggerFragment implements DubFavFragmentContract.View {

    private static final String TAG = "DubFavFragment";

    @Inject
    public DubFavFragmentPresenter presenter;
    @Inject
    public DubFavFragmentModel model;
    @Inject
    public DubsAdapter adapter;

    public RecyclerView rvDubList;
    public SwipeRefreshLayout swipe;
    public LinearLayout ll_empty;

    public MediaPlayer player;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View view = inflater.inflate(layout(), container, false);
        // Binding must come before the listeners below, because they use rvDubList and swipe.
        ButterKnife.bind(this, view);
        // The view is attached before the first load so that the presenter has somewhere to
        // deliver its results.
        presenter.attachView(this);
        adapter.setListener(presenter.getPresenter());
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        rvDubList.setLayoutManager(layout);
        rvDubList.setAdapter(adapter);
        rvDubList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolled(layout);
            }
        });
        swipe.setOnRefreshListener(this::load);
        load();
        return view;
    }

    /** The next page is asked for when the list's end shows. */
    protected void scrolled(LinearLayoutManager layout) {
        // Passes the first visible row, the number of rows on screen and the total number of rows;
        // the presenter decides from these whether the end is near.
        presenter.callApiOnScroll(layout.findFirstVisibleItemPosition(), layout.getChildCount(), layout.getItemCount());
    }

    protected int layout() {
        return R.layout.fragment_dub_favourite;
    }

    /** Loads the list from its start again. */
    protected void load() {
        model.clear();
        // page is static on the presenter class, so this reset applies to every presenter
        // instance.
        DubFavFragmentPresenter.page = 0;
        presenter.isLastPage = false;
        // The first page skips 0 sounds and takes 20; later pages come through callApiOnScroll.
        presenter.loadData(0, 20);
    }

    @Override
    public void hideLoader() {
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String message) {
        Activity activity = getActivity();
        if (activity != null) {
            // Posted to the main thread because a download may report from its own thread. Nothing
            // is shown once the fragment has no activity.
            activity.runOnUiThread(() -> {
                ((DubsActivity) activity).progresbar.setVisibility(View.GONE);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void likeApiSuccess(int position, boolean isLike) {
        model.setFavourite(position, isLike);
    }

    @Override
    public void startedDownload() {
        ((DubsActivity) requireActivity()).progresbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void progress(int percent) {
        DubsActivity activity = (DubsActivity) getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> activity.progresbar.setProgress(percent));
        }
    }

    /** The sound is on the device: it goes back to the camera to record with. */
    @Override
    public void finishedDownload(String path, String name, String musicId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The camera reads musicId, audio (the local file path) and name from this result.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("musicId", musicId).putExtra("audio", path)
                        .putExtra("name", name));
                activity.finish();
            });
        }
    }

    @Override
    public void play(String audio, boolean isPlaying, int position, long duration) {
        // Any sound already playing is released first, so at most one sound plays at a time. A
        // call with isPlaying false only stops the current sound.
        if (player != null) {
            player.release();
            player = null;
        }
        if (isPlaying) {
            try {
                player = new MediaPlayer();
                player.setDataSource(audio);
                // prepareAsync returns at once, and playback starts only when the source is ready,
                // so a slow stream does not block the UI.
                player.setOnPreparedListener(MediaPlayer::start);
                // When the sound ends, setPlaying with false marks every row as stopped.
                player.setOnCompletionListener(mp -> model.setPlaying(position, false));
                player.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, "cannot play " + audio, e);
                // If the source cannot be set or prepared, the playing mark is cleared so that no
                // row stays marked as playing.
                model.setPlaying(position, false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching and releasing the player here keep the presenter and the sound from outliving
        // the list's views.
        presenter.detachView();
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }
}
