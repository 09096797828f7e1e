/*
 * Rebinds a single sent-doodle row, looking up the holder's position when this runs, through the
 * confirm listener's click listener.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class DoodleSentStartRunnable implements Runnable {
    final DoodleSentConfirmListener listener;

    DoodleSentStartRunnable(DoodleSentConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
