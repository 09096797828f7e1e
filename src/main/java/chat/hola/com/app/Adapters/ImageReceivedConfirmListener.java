/*
 * Confirms the download of a received image in one step. It flags the item, redraws its row
 * directly, and calls the adapter's download with the target path and the chat's document id found
 * from the receiver uid. All of the state it uses comes from the ImageReceivedClickListener that
 * built the dialog.
 */
package chat.hola.com.app.Adapters;

import android.content.DialogInterface;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatMessageItem;

/**
 * Positive button of the download dialog of a received image: the file goes to the Engage folder as
 * &lt;receiverUid&gt;&lt;messageId&gt;.jpg.
 */
class ImageReceivedConfirmListener implements DialogInterface.OnClickListener {
    final ImageReceivedClickListener clickListener;

    ImageReceivedConfirmListener(ImageReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatMessageItem item = clickListener.item;
        ChatMessageAdapter adapter = clickListener.adapter;
        // The flag is set before the refresh so that the rebind draws the row as downloading.
        item.setDownloading(true);
        adapter.notifyItemChanged(clickListener.holder.getAdapterPosition());
        // The ids are joined with no separator: "u1" and "m9" give u1m9.jpg under the external
        // files dir.
        adapter.download(item.getImagePath(), item.getThumbnailPath(),
                adapter.mContext.getExternalFilesDir(null) + "/Engage/" + item.getReceiverUid() + item.getMessageId() + ".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), ""), item, clickListener.holder);
    }
}
