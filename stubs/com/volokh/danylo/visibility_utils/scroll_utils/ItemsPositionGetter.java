package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): where a list's items are.
 */
public interface ItemsPositionGetter {
    /** The view that shows the item at the position, or null if it is not laid out. */
    View findViewByPosition(int position);
}
