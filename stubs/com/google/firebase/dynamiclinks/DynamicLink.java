/*
 * Only setLongLink is offered, and the task completes on a new thread.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import chat.hola.com.app.Networking.AppOkHttpClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for Firebase's DynamicLink (not served, and the service is shut down): the long link is
 * shortened by the link's own host (POST /shortLinks {longDynamicLink}, answered with shortLink),
 * which the system property app.server may point at the stubs/ server as it does the app's other
 * fixed hosts. The short link redirects to the long one.
 */
public final class DynamicLink {

    public static final class Builder {
        private Uri longLink;

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /** Asks for the short link off the calling thread; the task ends with it or the failure. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            TaskCompletionSource<ShortDynamicLink> task = new TaskCompletionSource<>();
            new Thread(() -> {
                // Only the scheme and host of the long link are kept for the request. A non-2xx
                // answer or a body without shortLink fails the task.
                HttpUrl url = AppOkHttpClient.redirect(HttpUrl.get(longLink.getScheme() + "://" + longLink.getHost() + "/shortLinks"));
                try {
                    String body = new JSONObject().put("longDynamicLink", longLink.toString()).toString();
                    Request request = new Request.Builder().url(url)
                            .post(RequestBody.create(MediaType.get("application/json"), body)).build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new Exception("shortLinks: " + response.code());
                        }
                        Uri shortLink = Uri.parse(new JSONObject(response.body().string()).getString("shortLink"));
                        task.setResult(() -> shortLink);
                    }
                } catch (Exception e) {
                    task.setException(e);
                }
            }).start();
            return task.getTask();
        }
    }
}
