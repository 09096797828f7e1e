/*
 * Redraws one sent-image row on the UI thread, taking the adapter and holder from the click
 * listener's parent and rebinding that position.
 */
package chat.hola.com.app.GroupChat.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ImageSentDownloadRunnable implements Runnable {
    final ImageSentDownloadClickListener listener;

    ImageSentDownloadRunnable(ImageSentDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.parent.adapter.notifyItemChanged(listener.parent.holder.getAdapterPosition());
    }
}
