/*
 * Shows the picture and video files of one gallery folder in a RecyclerView grid. Each cell gets a
 * Glide thumbnail and a video icon when the extension marks a video. A tap hands the file to the
 * Listener. The static isVideo and isMedia checks let callers filter a folder listing down to what
 * this adapter can show.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments.CustomGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * The pictures and videos of a gallery folder: a thumbnail each, videos marked; a tap picks one.
 */
public class CustomGalleryMediaAdapter extends RecyclerView.Adapter<CustomGalleryMediaViewholder> {

    public interface Listener {
        void onPicked(File file);
    }

    /**
     * The list is kept as given, not copied, so a caller that changes it must notify the adapter
     * itself.
     */
    private final List<File> files;
    private final Listener listener;

    public CustomGalleryMediaAdapter(List<File> files, Listener listener) {
        this.files = files;
        this.listener = listener;
    }

    /**
     * Decides by file extension only, lower-cased with Locale.ROOT so that "CLIP.MP4" matches the
     * same way in every locale; the file's content is never read.
     */
    public static boolean isVideo(File file) {
        return file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|mkv|webm|mov)");
    }

    public static boolean isMedia(File file) {
        // Videos count as media first, so "a.mov" passes through isVideo and "b.JPG" through the
        // image pattern; a name with no extension, or a ".txt", matches neither and is rejected.
        return isVideo(file) || file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|webp|gif)");
    }

    @NonNull
    @Override
    public CustomGalleryMediaViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomGalleryMediaViewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_media_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomGalleryMediaViewholder holder, int position) {
        File file = files.get(position);
        // Visibility is set on every bind, in both directions, because recycled cells keep
        // whatever their last file left behind.
        holder.videoIcon.setVisibility(isVideo(file) ? View.VISIBLE : View.GONE);
        // The placeholder shows until Glide has decoded the frame, and centerCrop fills the square
        // cell. Glide ties the load to the view, so a recycled cell does not keep an older file's
        // image.
        Glide.with(holder.itemView.getContext()).load(file).placeholder(R.drawable.content_media).centerCrop()
                .into(holder.thumbnailImage);
        // The listener is bound to this position's File, so a tap reports the file that was shown
        // in that cell.
        holder.itemView.setOnClickListener(v -> listener.onPicked(file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
