/*
 * Loads people in onCreate and again on every swipe refresh, keeps them all in people, and shows
 * through show() only those matching the search box. fromContacts, set only by find(), decides
 * where load() gets people: the server's discover list, or the server's match for the phone
 * numbers read from the contacts. It also decides which empty message appears. follow() flips a
 * friend's flag only after the server answers.
 */
package chat.hola.com.app.profileScreen.discover;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.friends.RowAdapter;

import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * People to follow: those among the phone's contacts (extra "is_contact" true, or after "Find
 * people"), else the server's suggestions; narrowed by the search text. The error layout says
 * when the contacts may not be read or nobody is found.
 */
public class DiscoverActivity extends DaggerAppCompatActivity {

    private static final int CONTACTS = 1;

    @Inject
    HowdooService service;

    TextView tvTitle, tvErrorMessage;
    Button btnSkip, btnFindPeople;
    ImageView ivBack;
    RecyclerView mRecyclerContact;
    SwipeRefreshLayout srSwipe;
    LinearLayout llErrorLayout;
    EditText etSearch;

    /**
     * Becomes true once find() runs and is never reset, so after that every refresh reads the
     * contacts again.
     */
    private boolean fromContacts;
    /**
     * Everything the last load returned, unfiltered. show() filters it into the adapter, so a
     * change to the search text needs no new request.
     */
    private final List<Friend> people = new ArrayList<>();
    /**
     * Each row shows the full name, the user name, and Follow or Following on the action view. The
     * row click handler is null, and follow() gets the friend from the action handler.
     */
    private final RowAdapter<Friend> adapter = new RowAdapter<>(
            (friend, title, subtitle, action) -> {
                title.setText(friend.getFullName());
                subtitle.setText(friend.getUserName());
                action.setText(friend.isFollowing() ? R.string.discover_following : R.string.discover_follow);
            },
            null,
            this::follow);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        ButterKnife.bind(this);
        mRecyclerContact.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerContact.setAdapter(adapter);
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
                show();
            }
        });
        // SettingsActivity sets "is_contact" to true, so that entry starts with the contacts. Any
        // other start loads the suggestions at once.
        if (getIntent().getBooleanExtra("is_contact", false)) {
            find();
        } else {
            load();
        }
    }

    /** Lists the people among the phone's contacts, once it may read them. */
    void find() {
        fromContacts = true;
        // If the permission is already held, the contacts are read at once. Otherwise loading
        // waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android gives when the request is interrupted, counts
        // as a denial and shows the error layout.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            error(R.string.discover_no_permission);
        }
    }

    private void load() {
        String token = AppController.getInstance().getApiToken();
        if (!fromContacts) {
            ServerCall.run(this, service.discover(token), this::loaded);
            return;
        }
        List<String> numbers = new ArrayList<>();
        // Only the NUMBER column is read, so a contact with two numbers adds both, as stored. The
        // cursor closes when the block ends, and a null cursor still sends an empty list.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(cursor.getString(0));
            }
        }
        Map<String, Object> body = new HashMap<>();
        body.put("numbers", numbers);
        ServerCall.run(this, service.syncContacts(token, body), this::loaded);
    }

    /**
     * Stops the refresh spinner and replaces the list rather than appending to it, so a refresh
     * drops anyone the server no longer returns.
     */
    private void loaded(List<Friend> list) {
        srSwipe.setRefreshing(false);
        people.clear();
        people.addAll(list);
        show();
    }

    /** Shows the people whose names have the search text, or says that there are none. */
    private void show() {
        // The text is trimmed and lowercased, and an empty search matches everyone because
        // contains("") is true. For example, " Ann " becomes "ann", which matches the user name
        // "joanna".
        String search = etSearch.getText().toString().trim().toLowerCase();
        List<Friend> shown = new ArrayList<>();
        for (Friend friend : people) {
            if (friend.getUserName().toLowerCase().contains(search) || friend.getFullName().toLowerCase().contains(search)) {
                shown.add(friend);
            }
        }
        adapter.setItems(shown);
        if (shown.isEmpty()) {
            // The message is picked by source alone, even when people were loaded and only the
            // search text matched nobody.
            error(fromContacts ? R.string.discover_no_contacts : R.string.discover_nobody);
        } else {
            llErrorLayout.setVisibility(View.GONE);
        }
    }

    private void error(int message) {
        tvErrorMessage.setText(message);
        llErrorLayout.setVisibility(View.VISIBLE);
    }

    /** Follows the user, or stops following them. */
    private void follow(Friend friend) {
        // The request asks for the opposite of the current state: a friend shown as following is
        // sent follow false.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", friend.getId());
        body.put("follow", !friend.isFollowing());
        ServerCall.run(this, service.follow(AppController.getInstance().getApiToken(), body), result -> {
            // Only the success callback flips the flag, so a failed call leaves the row as it was.
            // The whole list redraws because the row's position is not known here.
            friend.setFollowing(!friend.isFollowing());
            adapter.notifyDataSetChanged();
        });
    }

    void back() {
        finish();
    }
}
