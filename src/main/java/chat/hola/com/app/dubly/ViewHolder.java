/*
 * Binds a sound row's views and turns taps into listener calls that carry the row's position; the
 * listener decides what playing, favouriting or dubbing means.
 */
package chat.hola.com.app.dubly;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.dublycategory.modules.ClickListner;

import butterknife.ButterKnife;

/**
 * A sound's row: play or pause it, favourite it, dub with it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView ivThumbnail;
    CheckBox ibPlay, ivLike;
    LinearLayout llDubWithIt;
    TextView tvTitle, tvDescription, tvDuration, tvPlaybackTime;

    private final ClickListner listener;

    ViewHolder(View itemView, ClickListner listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after rows above it are added or removed. During a layout change it can be
        // RecyclerView.NO_POSITION (-1).
        llDubWithIt.setOnClickListener(v -> listener.dubWithIt(getAdapterPosition()));
        // A tap on the row toggles the play button, which then plays or pauses as its own tap does.
        itemView.setOnClickListener(v -> ibPlay.performClick());
    }

    /**
     * Checked means play this row; unchecked means stop it.
     */
    void item() {
        listener.play(getAdapterPosition(), ibPlay.isChecked());
    }

    void like() {
        listener.like(getAdapterPosition(), ivLike.isChecked());
    }
}
