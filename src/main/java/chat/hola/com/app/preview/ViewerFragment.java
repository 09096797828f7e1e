/*
 * Shows the viewers of a story on top of the playing story. PreviewActivity pauses the strip,
 * fetches the list and adds this fragment. onCreateView reads the list from the arguments into a
 * vertical RecyclerView, and stop removes the fragment and resumes the strip.
 */
package chat.hola.com.app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.preview.adapter.ViewerListAdapter;

import com.engageapp.android.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Who viewed the user's story (argument "viewers"), over the story, which waits until the list is
 * closed.
 */
public class ViewerFragment extends Fragment {

    RecyclerView listViewer;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View view = inflater.inflate(R.layout.fragment_viewer, container, false);
        ButterKnife.bind(this, view);
        listViewer.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast is unchecked because the Bundle returns a plain Serializable; it holds Viewer
        // items because PreviewActivity stores an ArrayList of them.
        listViewer.setAdapter(new ViewerListAdapter(getContext(), (List<Viewer>) requireArguments().getSerializable("viewers")));
        return view;
    }

    /** Closes the list; the story goes on. */
    void stop() {
        // The host must be a PreviewActivity, because stop casts to it to reach its strip
        // directly.
        getParentFragmentManager().beginTransaction().remove(this).commit();
        ((PreviewActivity) requireActivity()).storyStatusView.resume();
    }
}
