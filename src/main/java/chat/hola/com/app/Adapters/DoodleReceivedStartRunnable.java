/*
 * Rebinds a single received-doodle row so it redraws in its new state, reaching the adapter and
 * the holder through the confirm listener's click listener.
 */
package chat.hola.com.app.Adapters;

/**
 * Start feedback of a download: the row shows that its media is downloading.
 */
class DoodleReceivedStartRunnable implements Runnable {
    final DoodleReceivedConfirmListener listener;

    DoodleReceivedStartRunnable(DoodleReceivedConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The position is looked up when this runs, so a row that moved since it was posted is
        // still the one refreshed.
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
