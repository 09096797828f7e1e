/*
 * Holds the thumbnail and video-icon views of one gallery media cell, looked up once when the
 * holder is built so later binding reuses them.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments.CustomGallery;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

public class CustomGalleryMediaViewholder extends RecyclerView.ViewHolder {

    AppCompatImageView videoIcon;

    AppCompatImageView thumbnailImage;

    CustomGalleryMediaViewholder(View v) {
        super(v);
        videoIcon = v.findViewById(R.id.video_icon);
        thumbnailImage = v.findViewById(R.id.thumb_nail_image);
    }
}
