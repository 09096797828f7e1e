package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button of a loaded picture: opens the forward picker with the message.
 */
class ChatMessageAdapter$152$1 implements View.OnClickListener {
    final ChatMessageAdapter$152 parent;

    ChatMessageAdapter$152$1(ChatMessageAdapter$152 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.adapter.forward(parent.item);
    }
}
