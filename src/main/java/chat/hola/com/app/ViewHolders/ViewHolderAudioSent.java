/*
 * Adds nothing to ViewHolderMessage; its type alone marks a sent audio row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A audio sent message row. */
public class ViewHolderAudioSent extends ViewHolderMessage {

    public ViewHolderAudioSent(View view) {
        super(view);
    }
}
