/*
 * Holds the two lists one search reply carries. SearchActivity reads the users first, then the
 * posts.
 */
package chat.hola.com.app.search;

import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * What a search found: people and posts.
 */
public class SearchResult {
    private List<Friend> users;
    private List<Data> posts;

    public List<Friend> getUsers() {
        return users;
    }

    public List<Data> getPosts() {
        return posts;
    }
}
