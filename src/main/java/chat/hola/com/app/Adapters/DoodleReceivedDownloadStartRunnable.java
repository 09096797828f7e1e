/*
 * Asks the adapter to rebind the row of a received doodle, reaching the adapter and the holder
 * through the dialog listener and its click listener.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class DoodleReceivedDownloadStartRunnable implements Runnable {
    final DoodleReceivedDownloadDialogListener parent;

    DoodleReceivedDownloadStartRunnable(DoodleReceivedDownloadDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The holder's position is read when this runs, not when it was posted, so the row redrawn
        // is wherever the holder sits at that moment.
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
