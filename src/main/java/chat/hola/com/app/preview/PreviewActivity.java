/*
 * Plays one user's stories in turn with a progress strip. onCreate fetches the list. Once it
 * arrives, StoryStatusView is given the count and duration and started, and show displays the
 * first story. The strip then drives the screen through onNext, onPrev and onComplete, which move
 * the index current over stories and close the screen at the end. For each story, show decides
 * whether the viewer count appears or a view is reported through the presenter.
 */
package chat.hola.com.app.preview;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.stories.model.StoryPost;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;
import com.rahuljanagouda.statusstories.StoryStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Plays a user's stories (extra "userId"), each for a few seconds; skip and reverse move through
 * them. Another's story is marked viewed as it shows; on the user's own, the eye shows how many
 * viewed it and opens the list of who did.
 */
public class PreviewActivity extends DaggerAppCompatActivity implements PreviewContract.View,
        StoryStatusView.UserInteractionListener {

    /**
     * The time each story stays on the strip: 5 seconds.
     */
    static final long STORY_MS = 5000;

    @Inject
    HowdooService service;
    @Inject
    PreviewPresenter presenter;

    ImageView image, iV_eye;
    VideoView videoView;
    TextView tVAddCaption, tV_viewCount, tV_status;
    View rL_viewCount;
    CoordinatorLayout coordinatorLayout;
    RecyclerView rV_viewerList;
    StoryStatusView storyStatusView;
    LinearLayout actions, ll_view;
    RelativeLayout rL_main;
    ProgressBar progressBar;

    /**
     * Filled once from the server; current indexes it and is set only by show.
     */
    final List<StoryPost> stories = new ArrayList<>();
    int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        ll_view.setOnClickListener(v -> viewers());
        // The spinner hides once the list is in. An empty list closes the screen before the strip
        // is set up, so nothing plays.
        ServerCall.run(this, service.stories(token(), getIntent().getStringExtra("userId")), list -> {
            progressBar.setVisibility(View.GONE);
            if (list.isEmpty()) {
                finish();
                return;
            }
            stories.addAll(list);
            // The count, duration and listener are all set before playStories starts the strip.
            storyStatusView.setStoriesCount(stories.size());
            storyStatusView.setStoryDuration(STORY_MS);
            storyStatusView.setUserInteractionListener(this);
            storyStatusView.playStories();
            show(0);
        });
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private void show(int index) {
        current = index;
        StoryPost story = stories.get(index);
        // Type 1 is a video, played in the VideoView; any other type loads as a picture. The view
        // not in use is hidden.
        boolean video = story.getType() == 1;
        image.setVisibility(video ? View.GONE : View.VISIBLE);
        videoView.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            videoView.setVideoURI(Uri.parse(story.getUrlPath()));
            videoView.start();
        } else {
            Glide.with(this).load(story.getUrlPath()).into(image);
        }
        tV_status.setText(story.getUserName());
        tVAddCaption.setText(story.getCaption());
        // Compared with the signed-in id: the viewer count shows only on the user's own stories.
        // Other users' stories are reported as viewed each time show displays them.
        boolean mine = story.getUserId().equals(AppController.getInstance().getSignedInUserId());
        ll_view.setVisibility(mine ? View.VISIBLE : View.GONE);
        tV_viewCount.setText(String.valueOf(story.getViewCount()));
        if (!mine) {
            presenter.viewStory(story.getId());
        }
    }

    /** Pauses the story and lists who viewed it. */
    private void viewers() {
        // The strip is paused before the request so the story's time stops while the list loads;
        // ViewerFragment.stop resumes it.
        storyStatusView.pause();
        ServerCall.run(this, service.storyViewers(token(), stories.get(current).getId()), viewers -> {
            ViewerFragment fragment = new ViewerFragment();
            Bundle arguments = new Bundle();
            // Copied into an ArrayList so it can be stored as Serializable; ViewerFragment reads
            // it back under the same key.
            arguments.putSerializable("viewers", new ArrayList<>(viewers));
            fragment.setArguments(arguments);
            // The list is added on top of the story in rL_main rather than replacing it, so
            // closing it returns to the same story.
            getSupportFragmentManager().beginTransaction().add(R.id.rL_main, fragment).commit();
        });
    }

    void reverseStory() {
        storyStatusView.reverse();
    }

    void skipStory() {
        storyStatusView.skip();
    }

    @Override
    public void onNext() {
        // The strip calls this when a story's time ends or it is skipped; current + 1 is the next
        // story.
        show(current + 1);
    }

    @Override
    public void onPrev() {
        show(current - 1);
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The strip is released before the rest of the screen is torn down.
        storyStatusView.destroy();
        super.onDestroy();
    }
}
