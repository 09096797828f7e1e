/*
 * On a tap, reads adapter and item from the Glide listener that created it and passes the item to
 * the adapter's forward method.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

/**
 * The forward button of a loaded picture: opens the forward picker with the message.
 */
class DoodleReceivedForwardClickListener implements View.OnClickListener {
    final DoodleReceivedGlideListener parent;

    DoodleReceivedForwardClickListener(DoodleReceivedGlideListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.adapter.forward(parent.item);
    }
}
