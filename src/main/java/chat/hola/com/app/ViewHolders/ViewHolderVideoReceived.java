/*
 * Adds nothing to ViewHolderMessage except its own type; the row view passes straight through.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A video received message row. */
public class ViewHolderVideoReceived extends ViewHolderMessage {

    public ViewHolderVideoReceived(View view) {
        super(view);
    }
}
