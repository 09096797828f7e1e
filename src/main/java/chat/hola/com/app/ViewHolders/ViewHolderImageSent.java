/*
 * Adds nothing to ViewHolderMessage; its type alone marks a sent image row.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;

/** A image sent message row. */
public class ViewHolderImageSent extends ViewHolderMessage {

    public ViewHolderImageSent(View view) {
        super(view);
    }
}
