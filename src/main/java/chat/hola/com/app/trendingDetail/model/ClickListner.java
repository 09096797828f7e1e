/*
 * Callback a grid cell uses to report its adapter position and the view that was tapped.
 */
package chat.hola.com.app.trendingDetail.model;

import android.view.View;

/**
 * Told when a post of a page's grid is tapped.
 */
public interface ClickListner {
    void onItemClick(int position, View view);
}
