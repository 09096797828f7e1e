/*
 * Reuses the favourites screen (its rows, player and downloads) but fills it from a search instead
 * of from pages. Each edit of the search box asks the server for the sounds that match the trimmed
 * text and replaces the whole list with the answer.
 */
package chat.hola.com.app.dublycategory.fagments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.DublyService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * All the sounds, or those whose names hold the search text: the same rows as the favourites.
 */
public class DubFragment extends DubFavFragment {

    @Inject
    DublyService dublyService;

    EditText etSearch;

    @Override
    protected int layout() {
        return R.layout.fragment_dub;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including each keystroke, sends a new request. Whichever answer
                // arrives last fills the list.
                load();
            }
        });
    }

    /** The search lists every match at once: there are no more pages. */
    @Override
    protected void scrolled(LinearLayoutManager layout) {
    }

    @Override
    protected void load() {
        // Unlike the parent's load, this neither clears the list first nor resets the page
        // counters, so the old rows stay until the answer comes. A search of only spaces is sent
        // as the empty string.
        ServerCall.run(requireContext(), dublyService.getDubs(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                etSearch.getText().toString().trim()), sounds -> {
            swipe.setRefreshing(false);
            model.clear();
            model.addAll(sounds);
        });
    }
}
