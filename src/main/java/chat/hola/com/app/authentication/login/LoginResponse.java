/*
 * The login or sign-up answer: a Friend with the session token and the business flag added, both
 * read by LoginActivity.signedIn.
 */
package chat.hola.com.app.authentication.login;

import chat.hola.com.app.home.contact.Friend;

/**
 * The session the server opens at login or sign-up, and what the app keeps of the account: the
 * account as a user, with its name and phone number.
 */
public class LoginResponse extends Friend {

    private String token;
    /**
     * Copied by signedIn into both business settings of the session.
     */
    private boolean isBusiness;

    public String getToken() {
        return token;
    }

    public boolean isBusiness() {
        return isBusiness;
    }
}
