package chat.hola.com.app.calling.myapplication.utility;

/**
 * The states a call screen opens in. Smallest form: the calls area adds the others.
 */
public enum CallStatus {
    /** An incoming call not answered yet. */
    NEW_CALL
}
