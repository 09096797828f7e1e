/*
 * Builds the trending tab from two server lists. onCreateView inflates the layout, puts the
 * categories in a horizontal row and the sections in a vertical list, then calls load. load sends
 * the categories request and the trending request with the session token. Each answer replaces the
 * matching injected list and tells its adapter to redraw. The adapters only show the list they
 * were built with, so the lists injected here and into the adapters must be the same instances.
 * changeVisibilityOfViews just runs load again.
 */
package chat.hola.com.app.home.trending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;

import com.engageapp.android.R;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The trending tab of the main screen: the post categories (header) and, per category, its most
 * liked posts (content), from the server. A category opens its page.
 */
public class TrendingFragment extends DaggerFragment {

    @Inject
    HowdooService service;
    @Inject
    HeaderAdapter headerAdapter;
    @Inject
    TrendingContentAdapter contentAdapter;
    @Inject
    ArrayList<Header> headers;
    @Inject
    ArrayList<TrendingResponse> trending;

    @Inject
    public TrendingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        RecyclerView header = view.findViewById(R.id.rvHeader);
        // Horizontal, so the categories scroll sideways above the vertical content list.
        header.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        header.setAdapter(headerAdapter);
        RecyclerView content = view.findViewById(R.id.rvTrending);
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        content.setAdapter(contentAdapter);
        // Runs on every view creation, so a tab whose view is rebuilt asks the server again.
        load();
        return view;
    }

    private void load() {
        String token = AppController.getInstance().getApiToken();
        // requireContext throws if the fragment is not attached, so load must only run while the
        // fragment is attached. The two requests are independent, and their answers may arrive in
        // either order.
        ServerCall.run(requireContext(), service.getCategories(token), list -> {
            // Clearing before adding makes each answer replace the list rather than add to it; an
            // empty answer empties the header.
            headers.clear();
            headers.addAll(list);
            headerAdapter.refresh();
        });
        ServerCall.run(requireContext(), service.getTrending(token), list -> {
            trending.clear();
            trending.addAll(list);
            contentAdapter.refresh();
        });
    }

    /** The tab is shown again: it is read anew. */
    public void changeVisibilityOfViews() {
        // Both lists are cleared and filled again, so rows may change or vanish on each return to
        // the tab.
        load();
    }
}
