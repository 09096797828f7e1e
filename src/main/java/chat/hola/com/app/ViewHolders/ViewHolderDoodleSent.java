/*
 * Adds nothing to ViewHolderMessage; its type alone marks a sent doodle row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A doodle sent message row. */
public class ViewHolderDoodleSent extends ViewHolderMessage {

    public ViewHolderDoodleSent(View view) {
        super(view);
    }
}
