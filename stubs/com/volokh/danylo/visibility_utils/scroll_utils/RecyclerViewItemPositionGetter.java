package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): the items of a RecyclerView.
 */
public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {
    private final LinearLayoutManager layoutManager;

    /**
     * Ignores the RecyclerView, which the library's getter keeps and uses.
     */
    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
    }

    @Override
    public View findViewByPosition(int position) {
        return layoutManager.findViewByPosition(position);
    }
}
