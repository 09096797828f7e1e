/*
 * Adds nothing to LinearLayoutManager; the constructor passes orientation and reverseLayout
 * straight through.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the message-info screen's member lists.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
