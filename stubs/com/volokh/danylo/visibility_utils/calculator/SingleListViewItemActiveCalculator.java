package com.volokh.danylo.visibility_utils.calculator;

import android.graphics.Rect;
import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): keeps one item of the list
 * active, the one whose view shows the largest share of its height, as the list scrolls and when
 * it comes to rest; every other visible item is made inactive.
 */
public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {
    private final List<? extends ListItem> items;
    private int activePosition = -1;

    /**
     * The callback is ignored: items are activated and deactivated directly, where the library
     * does this through the callback.
     */
    public SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback callback, List<? extends ListItem> items) {
        this.items = items;
    }

    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int visibleItemCount, int scrollState) {
        activateMostVisible(itemsPositionGetter, firstVisiblePosition, firstVisiblePosition + visibleItemCount - 1);
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        activateMostVisible(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition);
    }

    private void activateMostVisible(ItemsPositionGetter getter, int first, int last) {
        int best = -1;
        int bestPercents = 0;
        for (int position = Math.max(first, 0); position <= last && position < items.size(); position++) {
            int percents = visibilityPercents(getter.findViewByPosition(position));
            if (percents > bestPercents) {
                best = position;
                bestPercents = percents;
            }
        }
        if (best == -1 || best == activePosition) {
            return;
        }
        for (int position = Math.max(first, 0); position <= last && position < items.size(); position++) {
            View view = getter.findViewByPosition(position);
            if (position != best && view != null) {
                items.get(position).deactivate(view, position);
            }
        }
        activePosition = best;
        items.get(best).setActive(getter.findViewByPosition(best), best);
    }

    /**
     * Measures visibility here from the view's visible rect, where the library asks each item for
     * its visibility percents.
     */
    private static int visibilityPercents(View view) {
        Rect visible = new Rect();
        if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(visible)) {
            return 0;
        }
        return visible.height() * 100 / view.getHeight();
    }
}
