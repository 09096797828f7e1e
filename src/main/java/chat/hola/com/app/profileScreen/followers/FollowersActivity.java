/*
 * Turns the "title" extra into the list key the server expects and asks getPeople for that list,
 * using the "userId" extra. The reply goes to the static show(), which reduces each user to their
 * full name in a plain ArrayAdapter.
 */
package chat.hola.com.app.profileScreen.followers;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.contact.Friend;

import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * A list of users, by name, as the server holds it for the extras: "title" says which list
 * (following or followers of the user "userId", or the likers or viewers of the post whose id
 * "userId" holds) and heads the screen.
 */
public class FollowersActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ListView list = findViewById(R.id.lvItems);
        // AdapterView shows the empty view while no adapter is set and again when the reply has no
        // users.
        list.setEmptyView(findViewById(R.id.tvEmpty));
        // Titles equal to the following, followers or likers strings map to fixed keys. Any other
        // title, such as a viewers title, is sent as it stands, so its displayed text doubles as
        // the server key. For example, a "following" title sends "following".
        String type = title.equals(getString(R.string.following)) ? "following"
                : title.equals(getString(R.string.followers)) ? "followers"
                : title.equals(getString(R.string.likers)) ? "likers" : title;
        ServerCall.run(this, service.getPeople(AppController.getInstance().getApiToken(), getIntent().getStringExtra("userId"), type),
                users -> show(list, users));
    }

    /** Lists the users by name. */
    public static void show(ListView list, List<Friend> users) {
        List<String> names = new ArrayList<>();
        for (Friend user : users) {
            names.add(user.getFullName());
        }
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, names));
    }
}
