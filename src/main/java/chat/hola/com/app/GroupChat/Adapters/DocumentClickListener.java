/*
 * Click listener for a received document row that passes the tap to the adapter's confirmDownload
 * with the kind "document", two string resources and a DocumentDownloadListener built from this
 * object.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.engageapp.android.R;

/**
 * Tap on a received document: offers to download it (see ChatMessageAdapter.confirmDownload),
 * through DocumentDownloadListener.
 */
class DocumentClickListener implements View.OnClickListener {
    /**
     * adapter, item and holder are kept so that the DocumentDownloadListener made on each tap can
     * read them through its reference to this object.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDocumentReceived holder;

    DocumentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item,
                          ViewHolderDocumentReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDownload(item, "document", R.string.string_537, R.string.string_580,
                new DocumentDownloadListener(this));
    }
}
