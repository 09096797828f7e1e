/*
 * Supplies every Retrofit service with one shared OkHttpClient, built lazily, whose interceptor
 * passes each request's URL through redirect before the request leaves.
 */
package chat.hola.com.app.Networking;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The HTTP client of every Retrofit service: it checks certificates and host names as the platform
 * does.
 * <p>
 * Where the system property {@value #SERVER} names a server (http://host:port), requests to the
 * code's fixed hosts (the *.example hosts, ipinfo.io) go to that server instead, with their paths
 * unchanged: runs and tests point the app at the stubs/ server this way.
 */
public class AppOkHttpClient {

    public static final String SERVER = "app.server";

    private static OkHttpClient client;

    /** The one client, built on first use; its interceptor reads {@value #SERVER} on each request. */
    public static synchronized OkHttpClient getOkHttpClient(Context context) {
        if (client == null) {
            client = build();
        }
        return client;
    }

    private static OkHttpClient build() {
        // The interceptor reads the property on every request, so setting or clearing it takes
        // effect without rebuilding the client.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(redirect(chain.request().url())).build()))
                .build();
    }

    /** The url, moved to the server that {@value #SERVER} names when its host is a fixed one. */
    public static HttpUrl redirect(HttpUrl url) {
        // With the property unset the default "" does not parse, so server is null and every URL
        // is returned unchanged; a malformed value does the same.
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER, ""));
        if (server == null || !(url.host().endsWith(".example") || url.host().equals("ipinfo.io"))) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
