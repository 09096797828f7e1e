/*
 * Holds one suggestion as read from the server. hash_tag decides which fields are filled and what
 * toString returns: the tag for a hashtag, otherwise the username.
 */
package chat.hola.com.app.hastag;

/**
 * A caption suggestion: a user ("@name", full name, picture) or a hashtag ("#tag") with how many
 * posts carry it. Its text is what the caption gets when it is picked.
 */
public class Tag_pojo_item {
    private boolean hash_tag;
    private String username;
    private String fullName;
    private String profilePicUrl;
    private String hashtag;
    /**
     * count is held as a String, not as a number.
     */
    private String count;

    public boolean isHash_tag() {
        return hash_tag;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getHashtag() {
        return hashtag;
    }

    public String getCount() {
        return count;
    }

    @Override
    public String toString() {
        return hash_tag ? hashtag : username;
    }
}
