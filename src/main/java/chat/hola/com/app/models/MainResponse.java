/*
 * Holds the common envelope around a server answer: a status code, a message and a typed result.
 */
package chat.hola.com.app.models;

/**
 * The server's answer to a call: code 200 on success, else a message for the user; result holds
 * what the call asked for.
 */
public class MainResponse<T> {

    /**
     * The code is 200 on success; callers check it before trusting result.
     */
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
