package chat.hola.com.app.SecretChat;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class SecretChatMessageAdapter$26$1$1 implements Runnable {
    final SecretChatMessageAdapter$26$1 this$2;

    SecretChatMessageAdapter$26$1$1(SecretChatMessageAdapter$26$1 listener) {
        this.this$2 = listener;
    }

    @Override
    public void run() {
        this$2.this$1.adapter.notifyItemChanged(this$2.this$1.holder.getAdapterPosition());
    }
}
