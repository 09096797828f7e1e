/*
 * Fetches the saved posts once, when the screen is created, and lists their titles in order. The
 * empty view shows until the answer arrives and whenever the list is empty.
 */
package chat.hola.com.app.collections.saved;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.model.Data;

import com.engageapp.android.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The posts the user saved, by title, as the server lists them.
 */
public class SavedActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.landing_saved);
        ListView list = findViewById(R.id.lvItems);
        list.setEmptyView(findViewById(R.id.tvEmpty));
        // The list is built on the answer; a null title goes into the list as it stands.
        ServerCall.run(service.savedPosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE), saved -> {
            List<String> titles = new ArrayList<>();
            for (Data post : saved.getData()) {
                // Only the title is kept, so rows cannot lead back to their posts.
                titles.add(post.getTitle());
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        });
    }
}
