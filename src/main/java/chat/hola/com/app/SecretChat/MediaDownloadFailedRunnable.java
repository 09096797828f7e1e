package chat.hola.com.app.SecretChat;

import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class SecretChatMessageAdapter$59$3 implements Runnable {
    final  SecretChatMessageAdapter$59 this$1;
    final  Call val$call;

    SecretChatMessageAdapter$59$3(SecretChatMessageAdapter$59 callback, Call call) {
        this.this$1 = callback;
        this.val$call = call;
    }

    public void run() {
        // Clearing the flag lets the next tap open the dialog again, and every row is rebound.
        this.this$1.item.setDownloading(false);
        this.this$1.adapter.notifyDataSetChanged();
        // A canceled call shows string_41, and any other case shows string_4.
        Snackbar snackbar = this.val$call.isCanceled() ? Snackbar.make(this.this$1.adapter.root, R.string.string_41, -1) : Snackbar.make(this.this$1.adapter.root, R.string.string_4, -1);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.karumi.dexter.R.id.snackbar_text)).setGravity(1);
    }
}
