/*
 * Adds nothing to ViewHolderMessage; its type alone marks a received image row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A image received message row. */
public class ViewHolderImageReceived extends ViewHolderMessage {

    public ViewHolderImageReceived(View view) {
        super(view);
    }
}
