/*
 * Read-only: fields have getters only, one instance per collection listed.
 */
package chat.hola.com.app.collections.model;

/**
 * A collection of saved posts, as the server lists them: its id, name and cover picture.
 */
public class CollectionData {
    private String id;
    private String name;
    private String coverImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
