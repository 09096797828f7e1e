package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ChatMessageAdapter$168$1$1 implements Runnable {
    final ChatMessageAdapter$168$1 parent;

    ChatMessageAdapter$168$1$1(ChatMessageAdapter$168$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
