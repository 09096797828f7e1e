/*
 * Glide RequestListener for a received doodle row. A successful load paints the image view white,
 * shows the forward button and attaches a DoodleReceivedForwardClickListener, which reaches
 * adapter and item through this object; a failed load changes nothing.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

/**
 * Glide listener for a received doodle image. The forward button is shown and wired only after the
 * image has loaded.
 */
class DoodleReceivedGlideListener implements RequestListener<String, GlideDrawable> {
    /**
     * The row whose image view and forward button are changed on success.
     */
    final ViewHolderDoodleReceived holder;
    /**
     * Gives the context for the white color and is the target of forwarding.
     */
    final GroupChatMessageAdapter adapter;
    /**
     * The message handed to forward when the button is tapped.
     */
    final GroupChatMessageItem item;

    DoodleReceivedGlideListener(GroupChatMessageAdapter adapter, ViewHolderDoodleReceived holder, GroupChatMessageItem item) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide, so its own error handling still runs. The
        // forward button stays as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        // The white background is set only on success, so a failed load keeps the earlier
        // background.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        // This class never hides the forward button again, and each success attaches a new click
        // listener in place of the last one.
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new DoodleReceivedForwardClickListener(this));
        // Returning false lets Glide still put the drawable into the target. Returning true would
        // mark the result as consumed here.
        return false;
    }
}
