/*
 * Starts the download of a received video once the user confirms. It reads item, adapter and
 * holder from the click listener that built it, marks the item as downloading and redraws its row.
 * It then hands the adapter the source video and thumbnail paths, the target file, the receiver's
 * document id, the item and the holder.
 */
package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;

import chat.hola.com.app.AppController;

/**
 * Positive button of the download dialog of a received video in a secret chat: the file goes to
 * the Engage folder as &lt;receiverUid&gt;&lt;messageId&gt;.mp4.
 */
class VideoReceivedConfirmListener implements DialogInterface.OnClickListener {
    final VideoReceivedClickListener clickListener;

    VideoReceivedConfirmListener(VideoReceivedClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SecretChatMessageItem item = clickListener.item;
        SecretChatMessageAdapter adapter = clickListener.adapter;
        // The flag is set before notifyItemChanged, so the rebound row shows the downloading state
        // and a later tap only gets the snackbar.
        item.setDownloading(true);
        adapter.notifyItemChanged(clickListener.holder.getAdapterPosition());
        // The document id is looked up from both the receiver uid and the adapter's secretId, so
        // it belongs to this secret chat.
        adapter.download(item.getVideoPath(), item.getThumbnailPath(),
                adapter.mContext.getExternalFilesDir(null) + "/Engage/" + item.getReceiverUid() + item.getMessageId() + ".mp4",
                AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), adapter.secretId), item, clickListener.holder);
    }
}
