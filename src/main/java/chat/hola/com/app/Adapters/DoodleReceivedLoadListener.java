/*
 * Reacts to Glide's load of a received doodle. On success it gives the image a white background,
 * shows the forward button and wires that button to a DoodleReceivedLoadedForwardListener. The
 * adapter, holder and item are kept as fields so that listener can reach them when the button is
 * tapped. On failure nothing is changed, so the button keeps whatever state the holder already
 * had.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

/**
 * Glide listener for a received doodle image. It shows the forward button only after the image has
 * loaded.
 */
class DoodleReceivedLoadListener implements RequestListener<String,GlideDrawable> {
    /**
     * Supplies the context for the colour lookup and the forward call used by the button.
     */
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleReceived holder;
    final ChatMessageItem item;

    DoodleReceivedLoadListener(ChatMessageAdapter adapter, ViewHolderDoodleReceived viewHolderDoodleReceived, ChatMessageItem chatMessageItem) {
        this.adapter = adapter;
        this.holder = viewHolderDoodleReceived;
        this.item = chatMessageItem;
    }

    /**
     * Returning false keeps Glide's default failure handling, and the forward button is left
     * untouched.
     */
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Returning false lets Glide still place the drawable into the target. The white background
     * and the forward button are set only when a load succeeds.
     */
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // Each successful load replaces the button's previous click listener, so a tap forwards
        // the item this load listener was built with.
        this.holder.forward.setOnClickListener(new DoodleReceivedLoadedForwardListener(this));
        return false;
    }
}
