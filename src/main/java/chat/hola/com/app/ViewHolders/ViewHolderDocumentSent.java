/*
 * Adds nothing to ViewHolderMessage; its type alone marks a sent document row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A document sent message row. */
public class ViewHolderDocumentSent extends ViewHolderMessage {

    public ViewHolderDocumentSent(View view) {
        super(view);
    }
}
