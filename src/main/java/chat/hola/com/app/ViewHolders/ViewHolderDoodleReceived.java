/*
 * Adds nothing to ViewHolderMessage; its type alone marks a received doodle row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A doodle received message row. */
public class ViewHolderDoodleReceived extends ViewHolderMessage {

    public ViewHolderDoodleReceived(View view) {
        super(view);
    }
}
