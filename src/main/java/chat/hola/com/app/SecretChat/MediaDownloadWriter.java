package chat.hola.com.app.SecretChat;

import android.app.Activity;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to its file and records the file on the message, in the item and in
 * the secret chat; then shows the end on the UI thread. A write error also ends the download, so
 * the media can be tapped again.
 */
class SecretChatMessageAdapter$59$1 implements Runnable {
    final SecretChatMessageAdapter$59 this$1;
    final ResponseBody body;

    SecretChatMessageAdapter$59$1(SecretChatMessageAdapter$59 callback, ResponseBody body) {
        this.this$1 = callback;
        this.body = body;
    }

    @Override
    public void run() {
        Activity activity = (Activity) this$1.adapter.mContext;
        File file = new File(this$1.filePath);
        if (!ChatMessageAdapter.makeFolder(file)) {
            failed(activity, new SecretChatMessageAdapter$59$1$3(this));
            return;
        }
        try {
            ChatMessageAdapter.writeFile(body, file);
        } catch (IOException e) {
            failed(activity, new SecretChatMessageAdapter$59$1$4(this));
            return;
        }
        this$1.item.setLocalPath(this$1.filePath);
        AppController.getInstance().getDbController().updateMessage(this$1.documentId,
                this$1.item.getMessageId(), "localPath", this$1.filePath);
        activity.runOnUiThread(new SecretChatMessageAdapter$59$2(this$1));
    }

    private void failed(Activity activity, Runnable snackbar) {
        this$1.item.setDownloading(false);
        activity.runOnUiThread(this$1.adapter::notifyDataSetChanged);
        activity.runOnUiThread(snackbar);
    }
}
