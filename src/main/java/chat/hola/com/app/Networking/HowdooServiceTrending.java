package chat.hola.com.app.Networking;

/**
 * Retrofit calls to the app's server under its v2 path; NetworkModule builds it. No screen calls it.
 */
public interface HowdooServiceTrending {
}
