/*
 * Sends a search after every change to the box and rebuilds the whole list from each reply. Users
 * come first, as "@" plus the user name, then post titles. The rows are only plain strings, so
 * they carry no link back to the user or post they came from.
 */
package chat.hola.com.app.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;

import com.engageapp.android.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Searches people and posts as the user types: people are listed by "@" and user name, then posts
 * by title.
 */
public class SearchActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.search);
        list = findViewById(R.id.lvItems);
        list.setEmptyView(findViewById(R.id.tvEmpty));
        EditText search = findViewById(R.id.etSearch);
        search.setVisibility(View.VISIBLE);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The trimmed text is sent on every edit, even when empty, so clearing the box
                // still makes a request, and each typed letter makes one.
                search(text.toString().trim());
            }
        });
    }

    private void search(String text) {
        // The reply wraps a SearchResult in getData(). Users are added before posts, so people
        // always come first in the list.
        ServerCall.run(service.search(AppController.getInstance().getApiToken(), Constants.LANGUAGE, text), found -> {
            List<String> rows = new ArrayList<>();
            for (Friend user : found.getData().getUsers()) {
                rows.add("@" + user.getUserName());
            }
            for (Data post : found.getData().getPosts()) {
                rows.add(post.getTitle());
            }
            // A new adapter per reply replaces the old rows rather than merging them. A reply with
            // no users and no posts brings up the empty view.
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        });
    }
}
