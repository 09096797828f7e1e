/*
 * Shows one post passed in through the intent extra "data". It loads the thumbnail, offers the
 * media URL to the video player when the post is a video, and turns the title's tags into links.
 * The popup menu differs by owner: the owner gets edit and delete, anyone else gets report. Every
 * server request goes through call(), which runs it on the io scheduler, returns to the main
 * thread, and hands the data on only for an HTTP 200 answer. post is read once in onCreate, and
 * every later handler uses that same object.
 */
package chat.hola.com.app.socialDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.VideoStreamingActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.FlowLayout;
import chat.hola.com.app.Utilities.TagSpannable;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.models.DataResponse;
import chat.hola.com.app.post.PostActivity;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * One post (extra "data"): its picture or video, poster, text with its #tags and @names, likes,
 * and its menu: the poster edits or deletes it, others report it for one of the server's reasons.
 */
public class SocialDetailActivity extends DaggerAppCompatActivity {

    private static final Pattern TAG = Pattern.compile("[#@]\\w+");

    @Inject
    HowdooService service;
    @Inject
    AlertDialog.Builder reportDialogBuilder;
    @Inject
    ArrayAdapter<String> reportReasons;

    ImageView ivMedia, ivPlay;
    TextView tvUserName, tvTitle, tvLikes;
    FlowLayout flHashTags;
    ImageButton ibMenu;

    private Data post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_detail);
        // If the extra is absent, post is null and the lines below throw.
        post = (Data) getIntent().getSerializableExtra("data");
        ivMedia = findViewById(R.id.ivMedia);
        ivPlay = findViewById(R.id.ivPlay);
        tvUserName = findViewById(R.id.tvUserName);
        tvTitle = findViewById(R.id.tvTitle);
        tvLikes = findViewById(R.id.tvLikes);
        flHashTags = findViewById(R.id.flHashTags);
        ibMenu = findViewById(R.id.ibMenu);
        Glide.with(this).load(post.getThumbnailUrl1()).placeholder(R.drawable.content_media).into(ivMedia);
        // The null check comes first because comparing a null Integer with == would throw when it
        // unboxes. Only media type 1 counts as video.
        boolean video = post.getMediaType1() != null && post.getMediaType1() == 1;
        ivPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        // Plays the full media URL, while the cover shows the thumbnail.
        ivPlay.setOnClickListener(v -> startActivity(new Intent(this, VideoStreamingActivity.class)
                .putExtra("url", post.getImageUrl1())));
        tvUserName.setText(post.getUsername());
        tvLikes.setText(getString(R.string.content_likes, post.getLikesCount()));
        // A null title becomes "", so the SpannableString and the Matcher always get a string. The
        // empty string simply has no matches.
        showTitle(post.getTitle() == null ? "" : post.getTitle());
        ibMenu.setOnClickListener(v -> menu());
    }

    /** The text with each #tag and @name a link, and the tags again as chips below it. */
    private void showTitle(String title) {
        SpannableString text = new SpannableString(title);
        Matcher matcher = TAG.matcher(title);
        while (matcher.find()) {
            // Every match becomes a link inside the title text.
            text.setSpan(new TagSpannable(this, matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only hashtags are repeated as chips below the text. @names stay as links in the
            // title only.
            if (matcher.group().startsWith("#")) {
                TextView chip = new TextView(this);
                // View padding is in pixels, not dp.
                chip.setPadding(8, 4, 8, 4);
                SpannableString tag = new SpannableString(matcher.group());
                tag.setSpan(new TagSpannable(this, matcher.group()), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                chip.setText(tag);
                // Without a movement method, the clickable span in a TextView never receives taps.
                // The same holds for the title below.
                chip.setMovementMethod(LinkMovementMethod.getInstance());
                flHashTags.addView(chip);
            }
        }
        tvTitle.setText(text);
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void menu() {
        PopupMenu menu = new PopupMenu(this, ibMenu);
        menu.inflate(R.menu.social_detail_menu);
        // The signed-in user owns the post only when the IDs are equal. mine then shows edit and
        // delete and hides report; otherwise it is the reverse.
        boolean mine = post.getUserId().equals(AppController.getInstance().getSignedInUserId());
        menu.getMenu().findItem(R.id.action_edit).setVisible(mine);
        menu.getMenu().findItem(R.id.action_delete).setVisible(mine);
        menu.getMenu().findItem(R.id.action_report).setVisible(!mine);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_edit) {
                // The editor gets the same post object. Media type 0 is sent as "image", and any
                // other value as "video".
                startActivity(new Intent(this, PostActivity.class).putExtra("data", post).putExtra("call", "edit")
                        .putExtra("type", post.getMediaType1() == 0 ? "image" : "video"));
            } else if (item.getItemId() == R.id.action_delete) {
                // The delete request is sent only after confirmation, and the screen closes only
                // when the server answers 200.
                new AlertDialog.Builder(this).setMessage(R.string.postDeleteMsg)
                        .setPositiveButton(R.string.delete, (dialog, which) -> call(
                                service.deletePost(token(), Constants.LANGUAGE, post.getPostId()), result -> finish()))
                        .setNegativeButton(R.string.cancel, null).show();
            } else {
                // Any item other than edit or delete opens the report flow.
                report();
            }
            return true;
        });
        menu.show();
    }

    /** Lists the server's reasons; the one picked is sent, after a confirmation. */
    private void report() {
        // The reasons are fetched again on every report. The shared adapter is cleared first, so a
        // second report does not list each reason twice.
        call(service.reportReasons(token(), Constants.LANGUAGE), reasons -> {
            reportReasons.clear();
            reportReasons.addAll(reasons);
            // The builder is injected and reused, so the title and adapter are set again each time
            // before the dialog is shown.
            reportDialogBuilder.setTitle(R.string.report).setAdapter(reportReasons, (dialog, which) -> {
                String reason = reportReasons.getItem(which);
                new AlertDialog.Builder(this).setMessage(R.string.report_message)
                        .setPositiveButton(R.string.confirm, (d, w) -> {
                            // The request body holds two keys: postId and reason, which is the
                            // text of the picked entry.
                            Map<String, Object> body = new HashMap<>();
                            body.put("postId", post.getPostId());
                            body.put("reason", reason);
                            call(service.report(token(), Constants.LANGUAGE, body), result ->
                                    Toast.makeText(this, R.string.content_reported, Toast.LENGTH_SHORT).show());
                        })
                        .setNegativeButton(R.string.cancel, null).show();
            }).show();
        });
    }

    /**
     * Makes the feed's call off the main thread and hands a 200 answer's data to onOk on it; another
     * answer shows its message, no answer at all says that the server cannot be reached.
     */
    private <T> void call(Observable<Response<DataResponse<T>>> request, Consumer<T> onOk) {
        // The request runs on the io scheduler, and its result is observed on the main thread, so
        // the toasts and onOk touch views from the UI thread.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only exactly 200 counts as success. A 201 or a 404 both show
                    // response.message() instead.
                    if (response.code() == 200) {
                        // Assumes a 200 answer has a body.
                        onOk.accept(response.body().getData());
                    } else {
                        Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, R.string.internet_error_view, Toast.LENGTH_SHORT).show());
    }

    /**
     * The token is read at each call, so every request uses whatever token the app holds at that
     * moment.
     */
    private static String token() {
        return AppController.getInstance().getApiToken();
    }
}
