/*
 * Builds a ListView with an empty view and, when the view is created, calls the server's discover
 * endpoint with the API token. FollowersActivity.show draws the returned users into the list. Only
 * a success callback is passed to ServerCall.run.
 */
package chat.hola.com.app.home.connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * People to connect with: the server's suggestions of people to follow, by name. The main screen
 * holds it (Dagger fills it when it makes it) but shows it nowhere.
 */
public class ConnectFragment extends Fragment {

    @Inject
    HowdooService service;

    @Inject
    public ConnectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list, container, false);
        ListView list = view.findViewById(R.id.lvItems);
        // The empty view shows while the list's adapter is missing or has no items, which includes
        // the time before the response arrives.
        list.setEmptyView(view.findViewById(R.id.tvEmpty));
        ServerCall.run(requireContext(), service.discover(AppController.getInstance().getApiToken()), users -> FollowersActivity.show(list, users));
        return view;
    }
}
