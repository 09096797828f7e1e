/*
 * Shows one row per trending section through RowAdapter: the category name as the title and its
 * posts' titles as the subtitle. A tap on a row opens the category page through
 * HeaderAdapter.openCategory.
 */
package chat.hola.com.app.home.trending.model;

import android.text.TextUtils;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The trending tab's content: per category, the titles of its posts, the most liked first. A tap
 * opens the category's page.
 */
public class TrendingContentAdapter extends RowAdapter<TrendingResponse> {

    private final ArrayList<TrendingResponse> trending;

    public TrendingContentAdapter(LandingActivity activity, TypefaceManager typefaceManager, ArrayList<TrendingResponse> trending) {
        // The subtitle keeps the order of getData(). For posts titled "A" and "B" it reads "A, B";
        // a section with no posts gets an empty subtitle.
        super((section, title, subtitle, action) -> {
                    title.setText(section.getCategoryName());
                    List<String> posts = new ArrayList<>();
                    // getData() must not be null: a for-each over null throws a
                    // NullPointerException while the row is bound.
                    for (Data post : section.getData()) {
                        posts.add(post.getTitle());
                    }
                    subtitle.setText(TextUtils.join(", ", posts));
                },
                section -> HeaderAdapter.openCategory(activity, section.getCategoryId(), section.getCategoryName()),
                null);
        this.trending = trending;
    }

    /** Shows the sections the list now holds. */
    public void refresh() {
        // Hands over the same list object each time; the fragment fills it before calling this.
        setItems(trending);
    }
}
