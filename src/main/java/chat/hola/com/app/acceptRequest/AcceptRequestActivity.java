/*
 * Loads one user from the server by the extras, then show() sets the labels and decides which of
 * two panels appears: the answer options or the new-request message. Every action builds its body
 * from body(), so it needs the loaded user. The actions are sending a request, accepting,
 * rejecting and blocking. Each one ends in done(), which reports success to the caller and closes
 * the screen.
 */
package chat.hola.com.app.acceptRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.profileScreen.ProfileActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * One user (extra "userId", or "userName") and the friendship with them. If they sent the signed-in
 * user a friend request, it shows its message with accept, reject and block, and whether to hide
 * my posts from them; if they are not friends yet, a message to send with a friend request.
 */
public class AcceptRequestActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    ImageView ivBack, ivProfilePic;
    TextView tvTitle, tvFullName, tvUserName, tvFrom, tvMobileNumber, tvHideMyPost, tvViewProfile;
    TextView block, accept, reject, tvMessageTitle, tvMessage;
    EditText etMessage;
    Button btnSend;
    Switch swHideMyPost;
    LinearLayout llOptions, llMessage;

    /**
     * Null until getUser answers. body() dereferences it, so every server action assumes the load
     * has finished; gotoProfile checks for it instead.
     */
    private Friend user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_request);
        ButterKnife.bind(this);
        // Both panels stay hidden until show() knows how the two users stand, so no action can be
        // tapped early.
        llOptions.setVisibility(View.GONE);
        llMessage.setVisibility(View.GONE);
        ServerCall.run(this, service.getUser(token(), getIntent().getStringExtra("userId"),
                getIntent().getStringExtra("userName")), this::show);
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private void show(Friend friend) {
        user = friend;
        tvFullName.setText(friend.getFullName());
        tvUserName.setText(friend.getUserName());
        tvMobileNumber.setText(friend.getMobileNumber());
        // Any non-null message counts as a request received, even an empty one.
        boolean received = friend.getMessage() != null;
        tvTitle.setText(received ? R.string.request_title : R.string.request_add_title);
        // Friendship wins over a pending request, which wins over a received one. For example,
        // isFriend false, isRequested false and message "hi" gives request_from.
        tvFrom.setText(friend.isFriend() ? R.string.request_friends
                : friend.isRequested() ? R.string.request_sent : received ? R.string.request_from : R.string.request_not_friends);
        tvMessage.setText(friend.getMessage());
        llOptions.setVisibility(received ? View.VISIBLE : View.GONE);
        // The message field appears only when nothing links the two users yet: not friends, no
        // request either way.
        llMessage.setVisibility(received || friend.isFriend() || friend.isRequested() ? View.GONE : View.VISIBLE);
    }

    /**
     * A new map on every call, so each action adds its own keys without affecting the others.
     */
    private Map<String, Object> body() {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", user.getId());
        return body;
    }

    /** Sends a friend request with the message typed, which may be empty. */
    void send() {
        Map<String, Object> body = body();
        // Trimmed, so a message of only spaces goes out as an empty string.
        body.put("message", etMessage.getText().toString().trim());
        ServerCall.run(this, service.sendFriendRequest(token(), body), result -> done(R.string.request_sent));
    }

    void accept() {
        answer(true);
    }

    void reject() {
        answer(false);
    }

    private void answer(boolean accept) {
        Map<String, Object> body = body();
        body.put("accept", accept);
        // The switch is sent with a rejection too, not only with an acceptance.
        body.put("hidePosts", swHideMyPost.isChecked());
        ServerCall.run(this, service.answerFriendRequest(token(), body),
                result -> done(accept ? R.string.request_accepted : R.string.request_rejected));
    }

    void block() {
        ServerCall.run(this, service.block(token(), body()), result -> done(R.string.request_blocked));
    }

    /**
     * RESULT_OK tells the opening screen the friendship changed, whichever action succeeded.
     */
    private void done(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    void gotoProfile() {
        if (user != null) {
            startActivity(new Intent(this, ProfileActivity.class).putExtra("userId", user.getId()));
        }
    }

    void back() {
        finish();
    }
}
