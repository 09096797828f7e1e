package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

/**
 * The forward button of a loaded picture: opens the forward picker with the message.
 */
class GroupChatMessageAdapter$122$1 implements View.OnClickListener {
    final GroupChatMessageAdapter$122 parent;

    GroupChatMessageAdapter$122$1(GroupChatMessageAdapter$122 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.this$0.forward(parent.val$item);
    }
}
