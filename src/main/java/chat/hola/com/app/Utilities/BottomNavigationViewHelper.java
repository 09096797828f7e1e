/*
 * Holds a single static helper for the bottom navigation view. LABEL_VISIBILITY_LABELED shows
 * every item's label at all times, whatever the number of items.
 */
package chat.hola.com.app.Utilities;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Helpers for the main screen's bottom navigation.
 */
public class BottomNavigationViewHelper {

    /** Keeps every item at its place with its label shown, instead of shifting the selected one. */
    public static void removeShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }
}
