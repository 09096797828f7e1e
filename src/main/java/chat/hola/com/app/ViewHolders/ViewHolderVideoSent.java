/*
 * Adds nothing to ViewHolderMessage except its own type; the row view passes straight through.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A video sent message row. */
public class ViewHolderVideoSent extends ViewHolderMessage {

    public ViewHolderVideoSent(View view) {
        super(view);
    }
}
