package chat.hola.com.app.home.contact;

/**
 * A user the signed-in user follows, as the server lists them. isSent marks, while the share
 * sheet is open, that a post was already sent to this friend.
 */
public class Friend {
    private String id;
    private String firstName;
    private String userName;
    private String profilePic;
    private boolean star;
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
}
