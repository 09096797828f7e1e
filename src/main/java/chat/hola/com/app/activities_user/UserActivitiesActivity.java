/*
 * Fetches the user's activities once, when the screen is created, and lists them. The empty view
 * shows until the answer arrives and whenever the list is empty.
 */
package chat.hola.com.app.activities_user;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;

import com.engageapp.android.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The user's activity list: what others did with their posts and profile, newest first, as the
 * server lists it.
 */
public class UserActivitiesActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.landing_activity);
        ListView list = findViewById(R.id.lvItems);
        list.setEmptyView(findViewById(R.id.tvEmpty));
        // ArrayAdapter shows each item's toString as its row, so the row text is whatever the item
        // class builds.
        ServerCall.run(service.activities(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                activities -> list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                        activities.getData())));
    }
}
