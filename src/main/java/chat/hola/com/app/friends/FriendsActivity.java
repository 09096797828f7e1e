/*
 * Lists the signed-in user's friends from the server in a RowAdapter. The list reloads on start,
 * on pull to refresh and on each edit of the search box, and each request sends the trimmed search
 * text. Tapping a friend opens their request screen by id. The add action opens the same screen by
 * the typed user name, and the contacts action opens discovery in contact mode.
 */
package chat.hola.com.app.friends;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The signed-in user's friends, narrowed by the search text. The user typed in the search can be
 * added as a friend, and friends can be found among the phone's contacts.
 */
public class FriendsActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    Toolbar toolbar;
    RecyclerView rvList;
    TextView tvTitle, etSearch, tvMobileContact;
    SwipeRefreshLayout srSwipe;
    LinearLayout llMobileContact;

    /**
     * The binder never sets an action text, so RowAdapter hides every row's button and the null
     * action listener is never reached. A row tap opens the request screen with the friend's id as
     * userId.
     */
    private final RowAdapter<Friend> adapter = new RowAdapter<>(
            (friend, title, subtitle, action) -> {
                title.setText(friend.getFullName());
                subtitle.setText(friend.getUserName());
            },
            friend -> startActivity(new Intent(this, AcceptRequestActivity.class).putExtra("userId", friend.getId())),
            null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        srSwipe.setOnRefreshListener(this::load);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends its own request, and whichever answer arrives last fills
                // the list.
                load();
            }
        });
        load();
    }

    private void load() {
        ServerCall.run(this, service.getFriends(AppController.getInstance().getApiToken(), etSearch.getText().toString().trim()),
                friends -> {
                    // Ends any pull-to-refresh spinner once an answer arrives.
                    srSwipe.setRefreshing(false);
                    // setItems replaces the rows instead of adding to them, and a null list leaves
                    // the list empty.
                    adapter.setItems(friends);
                });
    }

    /** Finds friends among the phone's contacts. */
    void mobileContact() {
        startActivity(new Intent(this, DiscoverActivity.class).putExtra("caller", "FriendsActivity").putExtra("is_contact", true));
    }

    /** Opens the user whose name is typed in the search, to send them a friend request. */
    void addContact() {
        String userName = etSearch.getText().toString().trim();
        // Spaces count as empty after trim, so a blank search shows a hint instead of opening the
        // screen.
        if (userName.isEmpty()) {
            Toast.makeText(this, R.string.friends_type_name, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, AcceptRequestActivity.class).putExtra("userName", userName));
    }

    void close() {
        finish();
    }
}
