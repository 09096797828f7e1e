package chat.hola.com.app.collections.model;

/**
 * A collection of saved posts. Smallest form, so that the feed compiles; the collections area
 * fills it.
 */
public class CollectionData {
    private String id;

    public String getId() {
        return id;
    }
}
