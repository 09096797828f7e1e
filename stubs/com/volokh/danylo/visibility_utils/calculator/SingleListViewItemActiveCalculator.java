package com.volokh.danylo.visibility_utils.calculator;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): keeps one item of the list
 * active. Smallest form: it activates nothing; the feed's area fills it.
 */
public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {

    public SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback callback, List<? extends ListItem> items) {
    }

    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int visibleItemCount, int scrollState) {
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
    }
}
