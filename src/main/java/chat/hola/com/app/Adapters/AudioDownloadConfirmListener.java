/*
 * Reads item, adapter and holder back from the click listener that made it. It marks the audio as
 * downloading, rebinds its row so the row shows string_38, and then asks the adapter to fetch the
 * audio.
 */
package chat.hola.com.app.Adapters;

import android.content.DialogInterface;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatMessageItem;

/**
 * Positive button of the download dialog of a sent audio: the file goes to the Engage folder as
 * &lt;receiverUid&gt;&lt;messageId&gt;.mp3.
 */
class AudioDownloadConfirmListener implements DialogInterface.OnClickListener {
    final AudioDownloadClickListener clickListener;

    AudioDownloadConfirmListener(AudioDownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatMessageItem item = clickListener.item;
        ChatMessageAdapter adapter = clickListener.adapter;
        item.setDownloading(true);
        adapter.notifyItemChanged(clickListener.holder.getAdapterPosition());
        // No thumbnail is passed; the ids "u1" and "m9" give <external files dir>/Engage/u1m9.mp3.
        adapter.download(item.getAudioPath(), null,
                adapter.mContext.getExternalFilesDir(null) + "/Engage/" + item.getReceiverUid() + item.getMessageId() + ".mp3",
                AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), ""), item, clickListener.holder);
    }
}
