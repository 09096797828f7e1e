/*
 * Shows a list of story viewers in a RecyclerView: each row is inflated from
 * single_row_viewer_list, and onBindViewHolder fills the holder's three views from the Viewer at
 * that position, formatting its timestamp with getTime and loading its profile picture with Glide.
 */
package chat.hola.com.app.preview.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.stories.model.Viewer;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ViewerListAdapter extends RecyclerView.Adapter<ViewerListAdapter.MyViewHolder> {
    Context context;
    List<Viewer> viewers;


    public ViewerListAdapter(Context context, List<Viewer> viewers) {
        this.context = context;
        this.viewers = viewers;
    }

    @Override
    public int getItemCount() {
        return viewers.size();
    }

    /**
     * Formats epoch milliseconds as hours and minutes in the device's default time zone; hh is the
     * 12-hour clock with no AM/PM marker, so 13:05 and 01:05 both show as 01:05.
     */
    public String getTime(long time) {

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);

        return DateFormat.format("hh:mm", calendar).toString();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.userName.setText(viewers.get(i).getUserName());
        // getTimestamp() must return a decimal string of milliseconds; Long.parseLong throws
        // NumberFormatException for null, empty or non-numeric text, which fails the bind of that
        // row.
        myViewHolder.time.setText(getTime(Long.parseLong(viewers.get(i).getTimestamp())));
        Glide.with(context).load(viewers.get(i).getProfilePic()).centerCrop().into(myViewHolder.profilePic);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_viewer_list, viewGroup, false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView userName, time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.iV_profilePic);
            userName = itemView.findViewById(R.id.tV_userName);
            time = itemView.findViewById(R.id.tV_time);
        }
    }
}
