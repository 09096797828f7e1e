package com.volokh.danylo.visibility_utils.items;

import android.view.View;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): an item of a list that becomes
 * active when it is the most visible one, and inactive when another one is.
 */
public interface ListItem {
    void setActive(View view, int newActiveViewPosition);

    void deactivate(View view, int position);
}
