/*
 * Keeps the injected list that backs the injected adapter, and setData appends or replaces items
 * and then refreshes the adapter, ignoring a null input.
 */
package chat.hola.com.app.music;

import chat.hola.com.app.home.model.Data;

import java.util.List;

import javax.inject.Inject;

class MusicModel {

    @Inject
    List<Data> data;

    @Inject
    MusicAdapter adapter;

    @Inject
    MusicModel() {
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data, boolean clear) {
        if (null != data) {
            if (clear) this.data.clear();
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
