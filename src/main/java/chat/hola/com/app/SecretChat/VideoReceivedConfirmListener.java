package chat.hola.com.app.SecretChat;

import android.content.DialogInterface;

import chat.hola.com.app.AppController;

/**
 * Positive button of the download dialog of a received video in a secret chat: the file goes to
 * the Engage folder as &lt;receiverUid&gt;&lt;messageId&gt;.mp4.
 */
class SecretChatMessageAdapter$18$1 implements DialogInterface.OnClickListener {
    final SecretChatMessageAdapter$18 this$1;

    SecretChatMessageAdapter$18$1(SecretChatMessageAdapter$18 listener) {
        this.this$1 = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SecretChatMessageItem item = this$1.item;
        SecretChatMessageAdapter adapter = this$1.adapter;
        item.setDownloading(true);
        adapter.notifyItemChanged(this$1.holder.getAdapterPosition());
        adapter.download(item.getVideoPath(), item.getThumbnailPath(),
                adapter.mContext.getExternalFilesDir(null) + "/Engage/" + item.getReceiverUid() + item.getMessageId() + ".mp4",
                AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), adapter.secretId), item, this$1.holder);
    }
}
