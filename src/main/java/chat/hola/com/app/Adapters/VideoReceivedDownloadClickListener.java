/*
 * Handles a tap on a received video row: it asks for the same confirmation, then answers it with a
 * VideoReceivedDownloadDialogListener, which flags the item, redraws its row and starts the
 * download into the app's Engage folder.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;

import com.engageapp.android.R;

/**
 * Tap on a received video: offers to download it (see ChatMessageAdapter.confirmDownload).
 */
class VideoReceivedDownloadClickListener implements View.OnClickListener {
    /**
     * Read by VideoReceivedDownloadDialogListener and, through it,
     * VideoReceivedDownloadStartRunnable: the item for its paths and ids, the holder for the row's
     * adapter position.
     */
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderVideoReceived holder;

    VideoReceivedDownloadClickListener(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderVideoReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDownload(item, "video", R.string.string_535, R.string.string_578, new VideoReceivedDownloadDialogListener(this));
    }
}
