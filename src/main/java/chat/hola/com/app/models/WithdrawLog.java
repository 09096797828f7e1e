package chat.hola.com.app.models;

/**
 * The server's answer to the withdrawal log request.
 */
public class WithdrawLog {

    public static class DataResponse {

        /** One withdrawal. */
        public static class Data {
        }
    }
}
