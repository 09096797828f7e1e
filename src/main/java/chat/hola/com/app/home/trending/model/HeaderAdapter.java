/*
 * Shows each category's name in a row through RowAdapter, and opens TrendingDetail for the tapped
 * one. openCategory is package-visible so that TrendingContentAdapter opens the same page with the
 * same extras.
 */
package chat.hola.com.app.home.trending.model;

import android.app.Activity;
import android.content.Intent;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import java.util.ArrayList;

/**
 * The trending tab's header: the post categories, by name. A tap opens the category's page.
 */
public class HeaderAdapter extends RowAdapter<Header> {

    private final ArrayList<Header> headers;

    public HeaderAdapter(LandingActivity activity, TypefaceManager typefaceManager, ArrayList<Header> headers) {
        // The binder sets only the title; the click handler passes the tapped category's id and
        // name on.
        super((header, title, subtitle, action) -> title.setText(header.getName()),
                header -> openCategory(activity, header.getId(), header.getName()),
                null);
        this.headers = headers;
    }

    /** Shows the categories the list now holds. */
    public void refresh() {
        // Hands over the same list object every time, so the caller must change that list before
        // calling this.
        setItems(headers);
    }

    /** The category's page, as the feed opens it. */
    static void openCategory(Activity activity, String categoryId, String name) {
        // "call" is always "category" here. Both adapters send these three keys, so they must
        // match what TrendingDetail reads.
        activity.startActivity(new Intent(activity, TrendingDetail.class)
                .putExtra("categoryId", categoryId)
                .putExtra("call", "category")
                .putExtra("category", name));
    }
}
