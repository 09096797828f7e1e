/*
 * Redraws one image row on the UI thread. It reaches the adapter and view holder through two
 * listener fields and rebinds that holder's current position.
 */
package chat.hola.com.app.GroupChat.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ImageDownloadStartRunnable implements Runnable {
    final ImageDownloadDialogListener listener;

    ImageDownloadStartRunnable(ImageDownloadDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.adapter.notifyItemChanged(listener.listener.holder.getAdapterPosition());
    }
}
