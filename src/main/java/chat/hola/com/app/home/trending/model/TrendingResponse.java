/*
 * Holds one section of the trending answer: the category it belongs to and that category's posts.
 */
package chat.hola.com.app.home.trending.model;

import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * A trending section: a category and its posts, the most liked first.
 */
public class TrendingResponse {
    private String categoryId;
    private String categoryName;
    /**
     * The order is kept as the server sent it; TrendingContentAdapter joins the titles in this
     * order.
     */
    private List<Data> data;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Data> getData() {
        return data;
    }
}
