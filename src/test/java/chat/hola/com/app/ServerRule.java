/*
 * Gives each test a fresh stub HTTP server and an in-memory Moquette MQTT broker. The app is
 * pointed at both through the system properties that AppOkHttpClient and ChatMqtt read. before
 * also clears static state that would otherwise carry over between tests, and after stops both
 * servers and clears the properties. signIn opens an account on the server and writes its id, name
 * and token into the app's session, so later requests go out as that user.
 */
package chat.hola.com.app;

import chat.hola.com.app.Networking.ChatMqtt;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.manager.session.SessionManager;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.StubServer;

/**
 * Runs the stubs/ server and the chat's MQTT broker in-process for a test and points the app at
 * them.
 */
public class ServerRule extends ExternalResource {

    /** The topics clients have subscribed to on the running broker. */
    public static final Set<String> SUBSCRIBED = ConcurrentHashMap.newKeySet();

    /**
     * Both fields are public so tests can add users, read stored data or stop a server in the
     * middle of a test.
     */
    public StubServer server;
    public Server broker;

    @Override
    protected void before() throws Throwable {
        // Port 0 is passed, and the real address is read back from server.url() rather than
        // assumed.
        server = new StubServer(0);
        // FileProvider keeps the roots it read for the whole process; each test has its own files.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache",
                new java.util.HashMap<>());
        // The app's bus is static too: earlier tests' screens would still answer its events.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(AppController.getBus(), "handlersByType")).clear();
        // Material's snackbar queue is static too, and the looper's reset drops the timeout that would
        // end an earlier test's snackbar: while that one is not yet collected, the first snackbar here
        // would wait behind it, weakly held, and be lost to a collection meanwhile.
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.callStaticMethod(
                Class.forName("com.google.android.material.snackbar.SnackbarManager"), "getInstance"),
                "currentSnackbar", null);
        // Set in before, ahead of each test's steps, so the app's requests go to this server.
        System.setProperty(AppOkHttpClient.SERVER, server.url());
        broker = startBroker();
    }

    @Override
    protected void after() {
        // The addresses are cleared once the servers stop, so no address of a stopped server stays
        // set.
        server.stop();
        System.clearProperty(AppOkHttpClient.SERVER);
        broker.stopServer();
        System.clearProperty(ChatMqtt.BROKER);
    }

    /**
     * Starts the Moquette broker, which stands for the chat server, on a free local port, in memory,
     * and points the app at it (ChatMqtt.BROKER).
     */
    public static Server startBroker() throws IOException {
        // Moquette learns a port 0 binds to only later, so a free port is picked here.
        int port;
        // Binding port 0 makes the system choose a free port; the socket closes at once so
        // Moquette can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        // The broker listens on plain TCP only, keeps nothing between runs and accepts clients
        // without credentials.
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        Server broker = new Server();
        // Cleared before the broker starts, so no subscription is recorded before the clear.
        SUBSCRIBED.clear();
        broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                // Records each topic filter that a client subscribes to on this broker.
                SUBSCRIBED.add(message.getTopicFilter());
            }

            // Errors from a client's session loop are ignored.
            @Override
            public void onSessionLoopError(Throwable error) {
            }
        }));
        // Set only after startServer returns, so the app is given the address once the broker has
        // been started.
        System.setProperty(ChatMqtt.BROKER, "tcp://127.0.0.1:" + port);
        return broker;
    }

    /** Opens the account on the server and signs the app in with it; returns the token. */
    public String signIn(String userId, String userName) {
        // The server issues the token. Calling signIn again replaces the session's user, which
        // tests use to act as another person.
        String token = server.addUser(userId, userName);
        SessionManager session = AppController.getInstance().getSessionManager();
        session.setUserId(userId);
        session.setUserName(userName);
        session.setApiToken(token);
        return token;
    }
}
