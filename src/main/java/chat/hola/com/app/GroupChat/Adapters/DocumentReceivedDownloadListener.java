/*
 * Dialog button listener that starts a received document's download. It marks the item as
 * downloading, refreshes its row, and asks the adapter to fetch the document URL into a file named
 * after the document.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.DialogInterface;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;

import java.io.File;

/**
 * Positive button of DocumentReceivedClickListener's dialog: the document goes to the Engage
 * folder under its own file name.
 */
class DocumentReceivedDownloadListener implements DialogInterface.OnClickListener {
    final DocumentReceivedClickListener clickListener;

    DocumentReceivedDownloadListener(DocumentReceivedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GroupChatMessageItem item = clickListener.item;
        GroupChatMessageAdapter adapter = clickListener.adapter;
        // The flag and the row refresh come before the download call, so the row can show its
        // downloading state at once.
        item.setDownloading(true);
        adapter.notifyItemChanged(clickListener.holder.getAdapterPosition());
        // String.valueOf turns a null file name into "null", so File always gets a string;
        // "docs/a.pdf" is saved as .../Engage/a.pdf.
        adapter.download(item.getDocumentUrl(), null, adapter.mContext.getExternalFilesDir(null) + "/Engage/"
                        + new File(String.valueOf(item.getFileName())).getName(),
                AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), ""), item,
                clickListener.holder);
    }
}
