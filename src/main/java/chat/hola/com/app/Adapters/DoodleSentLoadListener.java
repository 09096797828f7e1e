/*
 * Reacts to Glide's load of a sent doodle. On success it sets a white background behind the image,
 * shows the forward button and wires it to a DoodleSentLoadedForwardListener. The adapter, holder
 * and item are kept as fields so that listener can reach them later. A failed load leaves the
 * holder's views exactly as they were.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

/**
 * Glide listener for a sent doodle image. It shows the forward button only after the image has
 * loaded.
 */
class DoodleSentLoadListener implements RequestListener<String,GlideDrawable> {
    /**
     * Supplies the context for the colour lookup and the forward call used by the button.
     */
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleSent holder;
    final ChatMessageItem item;

    DoodleSentLoadListener(ChatMessageAdapter adapter, ViewHolderDoodleSent viewHolderDoodleSent, ChatMessageItem chatMessageItem) {
        this.adapter = adapter;
        this.holder = viewHolderDoodleSent;
        this.item = chatMessageItem;
    }

    /**
     * Returning false keeps Glide's default failure handling, and the forward button stays as it
     * was.
     */
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Returning false lets Glide still place the drawable into the target. The background and the
     * forward button change only on success.
     */
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // Each successful load replaces the button's previous click listener, so a tap forwards
        // the item this load listener holds.
        this.holder.forward.setOnClickListener(new DoodleSentLoadedForwardListener(this));
        return false;
    }
}
