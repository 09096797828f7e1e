/*
 * Adds nothing to ViewHolderMessage; its type alone marks a received audio row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A audio received message row. */
public class ViewHolderAudioReceived extends ViewHolderMessage {

    public ViewHolderAudioReceived(View view) {
        super(view);
    }
}
