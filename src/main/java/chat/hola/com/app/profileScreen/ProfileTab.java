/*
 * Base of each profile tab. onCreateView builds a list with the subclass's layout manager and
 * adapter, then calls load. load passes the service, the API token and the arguments' user id to
 * the subclass's read. load does nothing until the view exists, so ProfilePage may call it early
 * and the first real read happens in onCreateView. Subclasses report the shown item count to
 * shown, which toggles the empty text.
 */
package chat.hola.com.app.profileScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;

import com.engageapp.android.R;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * One tab of a profile's pager: a list of what the server holds for the user whose id the
 * arguments carry ("userId"; none for the signed-in user), or a text saying there is nothing.
 */
public abstract class ProfileTab extends DaggerFragment {

    /**
     * Filled by injection when the fragment attaches; it is read only inside load.
     */
    @Inject
    HowdooService service;

    /**
     * Null until onCreateView; load treats it as the sign that the view exists.
     */
    private TextView empty;

    /** The list's adapter. */
    protected abstract RecyclerView.Adapter<?> adapter();

    /** Asks the server for the list and shows it. */
    protected abstract void read(HowdooService service, String token, String userId);

    /**
     * A vertical list unless a subclass overrides this, for example with a grid.
     */
    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        empty = view.findViewById(R.id.tvEmpty);
        RecyclerView list = view.findViewById(R.id.rvList);
        list.setLayoutManager(layoutManager());
        list.setAdapter(adapter());
        // Called after the adapter is set and empty is assigned, so read can fill the adapter and
        // call shown.
        load();
        return view;
    }

    /** Reads the list anew, once the tab has its view. */
    public void load() {
        if (empty != null) {
            // Missing arguments give a null user id.
            read(service, AppController.getInstance().getApiToken(), getArguments() == null ? null : getArguments().getString("userId"));
        }
    }

    /** After the list is shown: the text shows when it is empty. */
    protected void shown(int count) {
        // Needs empty, so it may only be called after onCreateView.
        empty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
