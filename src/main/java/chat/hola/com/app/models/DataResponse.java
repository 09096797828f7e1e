/*
 * Wraps a server answer whose result sits under "data".
 */
package chat.hola.com.app.models;

/**
 * A server answer that carries its result in "data".
 */
public class DataResponse<T> {
    /**
     * T is fixed by the caller, e.g. DataResponse<Card> reads data as a Card.
     */
    private T data;

    public T getData() {
        return data;
    }
}
