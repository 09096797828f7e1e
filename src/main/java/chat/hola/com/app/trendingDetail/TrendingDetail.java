/*
 * Opens in the mode named by the "call" extra and reads the matching ID extra through idExtra. It
 * then pages through that mode's posts with service.page, PAGE posts at a time. count holds the
 * server's total, and loading blocks a second request while one is running. Scrolling near the end
 * of the loaded posts asks for the next page. Only the first page (skip 0) fills the header, and
 * it also tells the model to start over. Subscribing sends a follow for the ID; on success page 0
 * is reloaded, and on failure the toggle is turned back. A tapped grid item opens
 * SocialDetailActivity with that post.
 */
package chat.hola.com.app.trendingDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.channel.Model.ChannelData;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.trendingDetail.model.ClickListner;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;
import chat.hola.com.app.trendingDetail.model.TrendingDtlModel;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The posts of a category, a user's channel, a place or a hashtag (extra "call": category,
 * channel, location or hashtag; the id in "categoryId", "channelId", "placeId" or "hashtag"), in a
 * grid that loads a page of 20 at a time as it is scrolled. A channel can be subscribed to.
 */
public class TrendingDetail extends DaggerAppCompatActivity implements ClickListner {

    /**
     * Page size, sent with every request as the limit.
     */
    static final int PAGE = 20;

    @Inject
    HowdooService service;
    @Inject
    TrendingDtlModel model;
    @Inject
    TrendingAdapter adapter;

    ImageView ivCamera, ivSearch, profilePicIv, ivBack, ivImageTop, ivEmpty, ivMusic;
    TextView tvTitle, tvSubscriber, tvPrivateMessage, tvSound, tvDubs;
    ToggleButton tbSubscribe;
    RecyclerView recyclerDetail;
    FrameLayout flMap;
    LinearLayout llSubscribe, llEmpty, llMusicContainer;
    InternetErrorView llNetworkError;
    View mapOverlay;
    CheckBox cbLike;
    FloatingActionButton postVideo;

    private String call;
    private String id;
    /**
     * The total number of posts the server last reported. Paging stops once that many are loaded.
     */
    private int count;
    /**
     * True while a page request is running, so scroll events do not start a second request.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_detail);
        ButterKnife.bind(this);
        call = getIntent().getStringExtra("call");
        // The call extra must be present, because the switch in idExtra would throw on null.
        id = getIntent().getStringExtra(idExtra(call));
        // Only location mode reads the "location" extra; every other mode reads "category".
        String name = getIntent().getStringExtra(call.equals("location") ? "location" : "category");
        // Without a name, hashtag mode shows "#" plus the ID, for example "#food", and other modes
        // show an empty title. The header may replace it once page 0 arrives.
        tvTitle.setText(name != null ? name : call.equals("hashtag") ? "#" + id : "");
        boolean channel = call.equals("channel");
        llSubscribe.setVisibility(channel ? View.VISIBLE : View.GONE);
        profilePicIv.setVisibility(channel ? View.VISIBLE : View.GONE);
        adapter.setListener(this);
        recyclerDetail.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerDetail.setAdapter(adapter);
        recyclerDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layout = (GridLayoutManager) recyclerView.getLayoutManager();
                // Example: count 45, 20 loaded, last visible 19 gives load(20). With 40 loaded,
                // load(40) returns the last 5. At 45 loaded, 45 < 45 is false and paging stops.
                if (!loading && model.getData().size() < count
                        && layout.findLastVisibleItemPosition() >= model.getData().size() - 1) {
                    load(model.getData().size());
                }
            }
        });
        load(0);
    }

    /**
     * Any mode not listed, including "channel", reads "channelId".
     */
    static String idExtra(String call) {
        switch (call) {
            case "category":
                return "categoryId";
            case "location":
                return "placeId";
            case "hashtag":
                return "hashtag";
            default:
                return "channelId";
        }
    }

    /** Loads the page of posts from skip on; the first page also fills the header. */
    private void load(int skip) {
        // Set before the request so that scrolling during the call cannot start a duplicate page.
        loading = true;
        ServerCall.run(this, service.page(AppController.getInstance().getApiToken(), Constants.LANGUAGE, call, id, skip, PAGE),
                page -> {
                    // Cleared on both success and failure, so a failed page can be asked for again
                    // on the next scroll.
                    loading = false;
                    llNetworkError.setVisibility(View.GONE);
                    count = page.getCount();
                    if (skip == 0) {
                        header(page);
                    }
                    // skip == 0 marks the first page, so the model starts over; later pages are
                    // passed with false.
                    model.setData(page, skip == 0);
                    // The empty view depends on the server's total, not on how many posts are
                    // loaded.
                    llEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }, () -> {
                    loading = false;
                    llNetworkError.setVisibility(View.VISIBLE);
                });
    }

    private void header(ChannelData page) {
        if (page.getTitle() != null) {
            tvTitle.setText(page.getTitle());
        }
        Glide.with(this).load(page.getImage()).placeholder(R.drawable.content_media).centerCrop().into(ivImageTop);
        tbSubscribe.setChecked(page.isSubscribed());
        tvSubscriber.setText(getString(R.string.content_subscribers, page.getSubscribers()));
    }

    /** Subscribes to the channel, or leaves it, as the button now shows. */
    void subscribe() {
        // The toggle has already switched by the time this runs, so isChecked() is the state
        // wanted.
        boolean subscribe = tbSubscribe.isChecked();
        Map<String, Object> body = new HashMap<>();
        // The channel ID from the intent is sent as userId.
        body.put("userId", id);
        body.put("follow", subscribe);
        // On success page 0 is reloaded, which refreshes the header's subscriber count. On failure
        // the toggle is put back to what it was.
        ServerCall.run(this, service.follow(AppController.getInstance().getApiToken(), body), result -> load(0),
                () -> tbSubscribe.setChecked(!subscribe));
    }

    void camera() {
        startActivity(new Intent(this, CameraInFragmentsActivity.class).putExtra("call", "post"));
    }

    void postVideo() {
        camera();
    }

    void search() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    void profile() {
        // The mode's ID is passed as the profile's user ID.
        startActivity(new Intent(this, ProfileActivity.class).putExtra("userId", id));
    }

    void back() {
        finish();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Passes the model's post at the tapped grid position as "data", which
        // SocialDetailActivity requires.
        startActivity(new Intent(this, SocialDetailActivity.class).putExtra("data", model.getData().get(position)));
    }
}
