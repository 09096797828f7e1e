package chat.hola.com.app.Networking;

/**
 * Retrofit calls to the app's server for live streams; NetworkModule builds it. No screen calls it.
 */
public interface LiveStreamService {
}
