/*
 * Rebinds one chat row when run: it asks the adapter, reached through the listener's parent, to
 * refresh the row at the position the holder has when run executes.
 */
package chat.hola.com.app.GroupChat.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class AudioReceivedDownloadRunnable implements Runnable {
    final AudioReceivedDownloadClickListener listener;

    AudioReceivedDownloadRunnable(AudioReceivedDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.parent.adapter.notifyItemChanged(listener.parent.holder.getAdapterPosition());
    }
}
