/*
 * Redraws one received-image row on the UI thread, taking the adapter and holder from the click
 * listener's parent; the position is read when it runs.
 */
package chat.hola.com.app.GroupChat.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ImageReceivedDownloadRunnable implements Runnable {
    final ImageReceivedDownloadClickListener listener;

    ImageReceivedDownloadRunnable(ImageReceivedDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.parent.adapter.notifyItemChanged(listener.parent.holder.getAdapterPosition());
    }
}
