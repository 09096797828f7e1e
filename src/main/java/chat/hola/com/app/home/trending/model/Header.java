/*
 * Holds one category; its id and name are passed on when the category's page is opened.
 */
package chat.hola.com.app.home.trending.model;

/**
 * A post category, as the trending tab's header lists it.
 */
public class Header {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
