package chat.hola.com.app.Networking.observer;

/**
 * Retrofit calls that sync the phone's contacts with the app's server; NetworkModule builds it.
 */
public interface ContactSyncService {
}
