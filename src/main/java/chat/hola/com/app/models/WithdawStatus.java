/*
 * Holds one step of a withdrawal: its status text and when it happened.
 */
package chat.hola.com.app.models;

/**
 * One step of a withdrawal (requested, paid, failed) and when it happened.
 */
public class WithdawStatus {

    private String status;
    /**
     * Kept as the server's text and not parsed here.
     */
    private String time;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
