package chat.hola.com.app.SecretChat;

import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class SecretChatMessageAdapter$59$1$4 implements Runnable {
    final  SecretChatMessageAdapter$59$1 this$2;

    SecretChatMessageAdapter$59$1$4(SecretChatMessageAdapter$59$1 callback) {
        this.this$2 = callback;
    }

    /**
     * Shows a short snackbar on the adapter root with its text centered, the same as
     * SecretChatMessageAdapter$59$1$3.
     */
    public void run() {
        Snackbar snackbar = Snackbar.make(this.this$2.this$1.adapter.root, R.string.string_39, -1);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.karumi.dexter.R.id.snackbar_text)).setGravity(1);
    }
}
