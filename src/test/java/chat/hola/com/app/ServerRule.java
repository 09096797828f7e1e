package chat.hola.com.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.manager.session.SessionManager;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the stubs/ server in-process for a test and points the app at it.
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0);
        System.setProperty(UnsafeOkHttpClient.SERVER, server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(UnsafeOkHttpClient.SERVER);
    }

    /** Opens the account on the server and signs the app in with it; returns the token. */
    public String signIn(String userId, String userName) {
        String token = server.addUser(userId, userName);
        SessionManager session = AppController.getInstance().getSessionManager();
        session.setUserId(userId);
        session.setUserName(userName);
        session.setApiToken(token);
        return token;
    }

    /** Runs the main thread until the condition holds (server answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
