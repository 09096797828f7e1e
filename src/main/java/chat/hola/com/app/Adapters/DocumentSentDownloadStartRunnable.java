/*
 * Goes through the dialog listener's parent click listener to reach the adapter and holder. It
 * reads the holder's position when it runs, not at the tap.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class DocumentSentDownloadStartRunnable implements Runnable {
    final DocumentSentDownloadDialogListener parent;

    DocumentSentDownloadStartRunnable(DocumentSentDownloadDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.adapter.notifyItemChanged(parent.parent.holder.getAdapterPosition());
    }
}
