/*
 * Builds the chat tab's view: two buttons that start UserActivitiesActivity and
 * FollowRequestActivity, and a child ChatsFragment placed in R.id.chats. The host calls
 * changeVisibilityOfViews when the tab comes back into view, and that reloads the chats only once
 * the child is resumed.
 */
package chat.hola.com.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.home.activity.youTab.followrequest.FollowRequestActivity;
import chat.hola.com.app.home.connect.ChatsFragment;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * The main screen's chat tab: the user's chats (ChatsFragment), with the ways to the user's
 * activity and to the follow requests above them.
 */
public class ActivitiesFragment extends Fragment {

    /**
     * The injectable no-argument constructor lets Dagger create the fragment, and Android needs a
     * public no-argument constructor to recreate it.
     */
    @Inject
    public ActivitiesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities, container, false);
        view.findViewById(R.id.userActivities).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), UserActivitiesActivity.class)));
        view.findViewById(R.id.followRequests).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), FollowRequestActivity.class)));
        // After recreation the child fragment manager restores ChatsFragment by itself. Adding one
        // only when none is found keeps a second copy from being stacked in the same container.
        if (getChildFragmentManager().findFragmentById(R.id.chats) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.chats, new ChatsFragment()).commit();
        }
        return view;
    }

    /** The tab is shown again: its chats are read anew. */
    public void changeVisibilityOfViews() {
        ChatsFragment chats = (ChatsFragment) getChildFragmentManager().findFragmentById(R.id.chats);
        // A child that is not yet resumed gets its chats from its own onResume, so skipping it
        // here loses nothing. The check also keeps load() away from a child whose view does not
        // exist yet.
        if (chats != null && chats.isResumed()) {
            chats.load();
        }
    }
}
