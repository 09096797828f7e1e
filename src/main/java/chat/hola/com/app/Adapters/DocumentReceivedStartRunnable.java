/*
 * Reaches the adapter and holder through the confirm listener's click listener. It rebinds the
 * holder's current position, not the position at the tap.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class DocumentReceivedStartRunnable implements Runnable {
    final DocumentReceivedConfirmListener listener;

    DocumentReceivedStartRunnable(DocumentReceivedConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
