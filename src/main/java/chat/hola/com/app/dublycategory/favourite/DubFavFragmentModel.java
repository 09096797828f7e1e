/*
 * Reads and edits the adapter's item list by row position for the presenter and the fragments. It
 * holds no state of its own besides that list.
 */
package chat.hola.com.app.dublycategory.favourite;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.dubly.DubsAdapter;
import chat.hola.com.app.dublycategory.modules.FavouriteResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * The sounds a list shows (its adapter's rows), by position; each change redraws the list.
 */
@FragmentScoped
public class DubFavFragmentModel {

    private final DubsAdapter adapter;
    private final List<FavouriteResponse> sounds;

    @Inject
    public DubFavFragmentModel(DubsAdapter adapter) {
        this.adapter = adapter;
        // The list from getItems is edited in place and is not copied here, so it must be the list
        // the adapter draws from.
        this.sounds = adapter.getItems();
    }

    public void addAll(List<FavouriteResponse> list) {
        sounds.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        sounds.clear();
        adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return sounds.size();
    }

    public String getMusicId(int position) {
        // Every getter throws IndexOutOfBoundsException for a position outside 0 to getCount()-1,
        // for example NO_POSITION (-1).
        return sounds.get(position).getId();
    }

    public String getPath(int position) {
        return sounds.get(position).getPath();
    }

    public String getAudio(int position) {
        return sounds.get(position).getPath();
    }

    public String getName(int position) {
        return sounds.get(position).getName();
    }

    public long getDuration(int position) {
        return sounds.get(position).getDuration();
    }

    /** Marks the row playing (and every other row not), or stopped. */
    public void setPlaying(int position, boolean playing) {
        // Playing one row stops the rest: setPlaying(2, true) over four rows leaves only row 2
        // marked. Any call with false marks every row stopped, whatever the position.
        for (int i = 0; i < sounds.size(); i++) {
            sounds.get(i).setPlaying(playing && i == position);
        }
        adapter.notifyDataSetChanged();
    }

    public void setFavourite(int position, boolean favourite) {
        sounds.get(position).setFavourite(favourite);
        adapter.notifyItemChanged(position);
    }
}
