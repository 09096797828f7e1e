/*
 * Lists the users streaming live now: each time its view is made, it asks the server with the
 * current token and hands the reply to FollowersActivity.show with the list.
 */
package chat.hola.com.app.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The users streaming live now, by name, from the server. The main screen holds it but shows it
 * nowhere.
 */
public class LiveUsersFragment extends DaggerFragment {

    @Inject
    HowdooService service;

    @Inject
    public LiveUsersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list, container, false);
        ListView list = view.findViewById(R.id.lvItems);
        // ListView shows tvEmpty while it has no adapter or no items, which covers the wait for
        // the reply as well as an empty answer.
        list.setEmptyView(view.findViewById(R.id.tvEmpty));
        ServerCall.run(requireContext(), service.getLiveUsers(AppController.getInstance().getApiToken()), users -> FollowersActivity.show(list, users));
        return view;
    }
}
