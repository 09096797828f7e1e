/*
 * Gson model of a user row from the server, with getters, a full name and a phone number built
 * from their parts, and setters for the two flags changed on the client: following and sent.
 */
package chat.hola.com.app.home.contact;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the signed-in user sees them, as the server lists them: who they are and how the two
 * stand to each other (friends, a request either way, following). isSent marks, while the share
 * sheet is open, that a post was already sent to this friend.
 */
public class Friend {
    /**
     * Gson reads the JSON key userId into this field.
     */
    @SerializedName("userId")
    private String id;
    private String firstName;
    private String lastName;
    private String userName;
    private String profilePic;
    private boolean star;
    private String countryCode;
    private String number;
    /** The message of the friend request this user sent the signed-in user; null if none. */
    private String message;
    /** Whether the signed-in user has sent this user a friend request that is still open. */
    private boolean requested;
    private boolean isFriend;
    private boolean isFollowing;
    /**
     * Marked transient, so Gson neither reads nor writes it. It starts false on every parsed
     * Friend and changes only through setSent.
     */
    private transient boolean sent;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isStar() {
        return star;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /** First and last name, or the user name when the user gave none. */
    public String getFullName() {
        // Missing parts count as empty, and trim removes the spare space. Ann with no last name
        // gives Ann. Both parts null gives an empty string, which falls back to userName, and that
        // may itself be null.
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return name.isEmpty() ? userName : name;
    }

    /** The phone number with its country code; empty if the user gave none. */
    public String getMobileNumber() {
        // With countryCode +91 and number 98765 this gives "+91 98765". A null countryCode with a
        // number gives a leading space, " 98765".
        return number == null ? "" : (countryCode == null ? "" : countryCode) + " " + number;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRequested() {
        return requested;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * The only setter for a relationship flag. The others change only when a new server response
     * is parsed.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }
}
