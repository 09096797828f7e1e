package chat.hola.com.app.SecretChat;

import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class SecretChatMessageAdapter$59$2 implements Runnable {
    final  SecretChatMessageAdapter$59 this$1;

    SecretChatMessageAdapter$59$2(SecretChatMessageAdapter$59 callback) {
        this.this$1 = callback;
    }

    public void run() {
        // Clearing the flag lets the next tap open the dialog again, and notifyDataSetChanged
        // rebinds every row before the snackbar.
        this.this$1.item.setDownloading(false);
        this.this$1.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(this.this$1.adapter.root, R.string.string_40, -1);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.karumi.dexter.R.id.snackbar_text)).setGravity(1);
    }
}
