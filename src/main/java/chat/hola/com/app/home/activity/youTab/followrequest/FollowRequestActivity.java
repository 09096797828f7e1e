/*
 * Shows received friend requests in a RecyclerView through a RowAdapter that binds each Friend's
 * full name and request message. onResume fetches the requests with the API token and passes them
 * to the adapter, hiding the network error view on success and showing it on failure. Tapping a
 * row starts AcceptRequestActivity with the friend's id as the userId extra.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.models.InternetErrorView;

import com.engageapp.android.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The friend requests the signed-in user has received; each opens AcceptRequestActivity to answer
 * it. The list is read again on each return, so answered requests leave it.
 */
public class FollowRequestActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    Toolbar toolbar;
    RecyclerView rvRequestList;
    TextView tvTbTitle;
    InternetErrorView llNetworkError;

    /**
     * Built as a field, so it exists before onCreate attaches it. The click lambda uses this only
     * when a row is tapped, by which time the activity is running. The bind lambda leaves its
     * action argument untouched.
     */
    private final RowAdapter<Friend> adapter = new RowAdapter<>(
            (friend, title, subtitle, action) -> {
                title.setText(friend.getFullName());
                subtitle.setText(friend.getMessage());
            },
            friend -> startActivity(new Intent(this, AcceptRequestActivity.class).putExtra("userId", friend.getId())),
            null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_request);
        ButterKnife.bind(this);
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
        rvRequestList.setLayoutManager(new LinearLayoutManager(this));
        rvRequestList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume, so the first fetch comes after onCreate has attached the adapter,
        // and every later return to the screen fetches again.
        ServerCall.run(this, service.getFriendRequests(AppController.getInstance().getApiToken()), requests -> {
            llNetworkError.setVisibility(View.GONE);
            adapter.setItems(requests);
        }, () -> llNetworkError.setVisibility(View.VISIBLE));
    }
}
