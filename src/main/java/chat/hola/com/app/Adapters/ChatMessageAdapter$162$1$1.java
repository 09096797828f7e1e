package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ChatMessageAdapter$162$1$1 implements Runnable {
    final ChatMessageAdapter$162$1 parent;

    ChatMessageAdapter$162$1$1(ChatMessageAdapter$162$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
