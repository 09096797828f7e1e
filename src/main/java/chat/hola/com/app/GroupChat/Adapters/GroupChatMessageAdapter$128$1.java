package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

/**
 * The forward button of a loaded picture: opens the forward picker with the message.
 */
class GroupChatMessageAdapter$128$1 implements View.OnClickListener {
    final GroupChatMessageAdapter$128 parent;

    GroupChatMessageAdapter$128$1(GroupChatMessageAdapter$128 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.this$0.forward(parent.val$item);
    }
}
