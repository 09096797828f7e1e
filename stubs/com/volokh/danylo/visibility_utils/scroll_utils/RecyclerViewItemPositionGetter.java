package com.volokh.danylo.visibility_utils.scroll_utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): the items of a RecyclerView.
 */
public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {

    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
    }
}
