/*
 * Posted from the dialog click; it notifies just the tapped row, at the holder's adapter position,
 * so the item's new downloading state is drawn.
 */
package chat.hola.com.app.SecretChat;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class AudioSentStartRunnable implements Runnable {
    final AudioSentConfirmListener listener;

    AudioSentStartRunnable(AudioSentConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
