/*
 * Shows a RecyclerView list with one text row per string in the supplied list, each row built from
 * the gallery_popup_each_item_view layout. The adapter keeps the caller's list rather than a copy,
 * so the row count and row text always reflect that list's current contents.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments.CustomGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

import java.util.ArrayList;

public class CustomGalleryBucketAdapter extends RecyclerView.Adapter<CustomGalleryBucketAdapter.Item_view_holder> {

    /**
     * Shared with the caller; a null list would fail as soon as getItemCount is called.
     */
    private ArrayList<String> item_list_data;

    public CustomGalleryBucketAdapter(ArrayList<String> item_list_data) {
        this.item_list_data = item_list_data;
    }

    @Override
    public Item_view_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = inflater.inflate(R.layout.gallery_popup_each_item_view, parent, false);
        return new Item_view_holder(v);
    }

    @Override
    public void onBindViewHolder(Item_view_holder item_view_holder, int i) {
        // Row position i maps directly to list index i.
        item_view_holder.bucketName.setText(item_list_data.get(i));
    }

    @Override
    public int getItemCount() {
        return item_list_data.size();
    }

    class Item_view_holder extends RecyclerView.ViewHolder {

        TextView bucketName;

        Item_view_holder(View itemView) {
            super(itemView);
            bucketName = itemView.findViewById(R.id.bukket_name);
        }
    }
}
