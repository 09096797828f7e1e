package chat.hola.com.app.calling.myapplication.utility;

/**
 * How a call stands for the user, and for each member of it on the server. The call screen shows
 * the matching entry of the call_states array (same order).
 */
public enum CallStatus {
    /** A call that rings for the user, not answered yet. */
    NEW_CALL,
    /** The user is in the call and waits for someone else to answer. */
    CALLING,
    /** The user and at least one other member are in the call. */
    ON_CALL,
    /** The user left or declined, or the call is over. */
    CALL_ENDED
}
