/*
 * Posted when a download starts so the row redraws in its downloading state. It reaches the
 * adapter and holder through the outer listener's own listener.
 */
package chat.hola.com.app.GroupChat.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class AudioDownloadStartRunnable implements Runnable {
    final AudioDownloadDialogListener listener;

    AudioDownloadStartRunnable(AudioDownloadDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Re-binds the row at the holder's current adapter position, so the change lands on
        // whatever position the row now holds.
        listener.listener.adapter.notifyItemChanged(listener.listener.holder.getAdapterPosition());
    }
}
