/*
 * Adds nothing to ViewHolderMessage; its type alone marks a received document row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A document received message row. */
public class ViewHolderDocumentReceived extends ViewHolderMessage {

    public ViewHolderDocumentReceived(View view) {
        super(view);
    }
}
