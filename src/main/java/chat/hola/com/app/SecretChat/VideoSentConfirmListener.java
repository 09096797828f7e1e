package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;

class SecretChatMessageAdapter$46$1 implements DialogInterface.OnClickListener {
    final  SecretChatMessageAdapter$46 this$1;

    SecretChatMessageAdapter$46$1(SecretChatMessageAdapter$46 listener) {
        this.this$1 = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        String doc_id = this.this$1.item.getMessageId();
        String receiverId = this.this$1.item.getReceiverUid();
        // Set before the download starts, so a further tap on the row sees isDownloading and shows
        // the snackbar instead of another dialog.
        this.this$1.item.setDownloading(true);
        ((SecretChatMessageScreen) this.this$1.adapter.mContext).runOnUiThread(new SecretChatMessageAdapter$46$1$1(this));
        SecretChatMessageAdapter secretChatMessageAdapter = this.this$1.adapter;
        String subString = this.this$1.item.getVideoPath();
        // Video and thumbnail paths go to download with the target <external files
        // dir>/Engage/<receiverId><messageId>.mp4, e.g. .../Engage/u1m9.mp4.
        secretChatMessageAdapter.download(subString, this.this$1.item.getThumbnailPath(), this.this$1.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverId + doc_id + ".mp4", AppController.getInstance().findDocumentIdOfReceiver(receiverId, this.this$1.adapter.secretId), this.this$1.item, this.this$1.holder);
        // Dismiss only while the owning Activity is alive. isDestroyed() exists from API 17, so
        // older releases check isFinishing() alone.
        Context baseContext = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (Build.VERSION.SDK_INT < 17) {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
