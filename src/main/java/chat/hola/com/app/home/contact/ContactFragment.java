/*
 * Fills two RecyclerViews, requests and friends, from the injected adapters. With one API token it
 * starts two server calls, one for friend requests and one for friends, and each result goes to
 * its adapter's setItems. The two calls are independent, so either list may fill first, and no
 * failure callback is passed.
 */
package chat.hola.com.app.home.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * The user's friend requests and friends, from the server. The main screen holds it (Dagger fills
 * it when it makes it) but shows it nowhere.
 */
public class ContactFragment extends Fragment {

    @Inject
    HowdooService service;
    @Inject
    ContactAdapter contactAdapter;
    @Inject
    FriendRequestAdapter friendRequestAdapter;

    @Inject
    public ContactFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        RecyclerView requests = view.findViewById(R.id.rvRequests);
        requests.setLayoutManager(new LinearLayoutManager(getContext()));
        requests.setAdapter(friendRequestAdapter);
        RecyclerView friends = view.findViewById(R.id.rvFriends);
        friends.setLayoutManager(new LinearLayoutManager(getContext()));
        friends.setAdapter(contactAdapter);
        // One token is read and shared by both calls.
        String token = AppController.getInstance().getApiToken();
        ServerCall.run(requireContext(), service.getFriendRequests(token), friendRequestAdapter::setItems);
        ServerCall.run(requireContext(), service.getFriends(token, ""), contactAdapter::setItems);
        return view;
    }
}
