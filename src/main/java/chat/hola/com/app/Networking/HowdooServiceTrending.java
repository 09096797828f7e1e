package chat.hola.com.app.Networking;

/**
 * Retrofit calls to the app's server; NetworkModule builds it. Each screen adds the calls it makes.
 */
public interface HowdooServiceTrending {
}
