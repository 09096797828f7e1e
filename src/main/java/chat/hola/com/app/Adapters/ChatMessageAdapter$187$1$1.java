package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ChatMessageAdapter$187$1$1 implements Runnable {
    final ChatMessageAdapter$187$1 parent;

    ChatMessageAdapter$187$1$1(ChatMessageAdapter$187$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
