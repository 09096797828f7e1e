package chat.hola.com.app.authentication.login;

/**
 * The session the server opens at login or sign-up, and what the app keeps of the account.
 */
public class LoginResponse {

    private String token;
    private String userId;
    private String userName;
    private String profilePic;
    private boolean isBusiness;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isBusiness() {
        return isBusiness;
    }
}
