/*
 * Rebinds the received-image row at the holder's current position, reaching the adapter and the
 * holder through the dialog listener and its click listener.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class ImageReceivedDownloadStartRunnable implements Runnable {
    final ImageReceivedDownloadDialogListener parent;

    ImageReceivedDownloadStartRunnable(ImageReceivedDownloadDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
