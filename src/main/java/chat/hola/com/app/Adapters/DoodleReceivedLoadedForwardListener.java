/*
 * On a tap, forwards the received doodle's message, reading the adapter and the item from the load
 * listener that set it up after a successful image load.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button of a loaded picture: opens the forward picker with the message.
 */
class DoodleReceivedLoadedForwardListener implements View.OnClickListener {
    final DoodleReceivedLoadListener parent;

    DoodleReceivedLoadedForwardListener(DoodleReceivedLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.adapter.forward(parent.item);
    }
}
