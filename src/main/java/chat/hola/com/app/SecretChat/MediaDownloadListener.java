/*
 * Receives the Retrofit answer to one media request and routes it. Its four fields are the whole
 * state a download carries, and the writer and the result runnables read them back through this
 * listener.
 */
package chat.hola.com.app.SecretChat;

import android.app.Activity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to SecretChatMessageAdapter.download: a body is written by
 * MediaDownloadWriter on a thread of its own; a failed call or an error status shows the
 * failure.
 */
class MediaDownloadListener implements Callback<ResponseBody> {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    /**
     * The target path: the writer makes its folder, writes the body there, and stores the path as
     * the item's localPath.
     */
    final String filePath;
    final String documentId;

    MediaDownloadListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, String filePath,
                                String documentId) {
        this.adapter = adapter;
        this.item = item;
        this.filePath = filePath;
        this.documentId = documentId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // Retrofit delivers callbacks on Android's main thread, so the blocking write of the
            // body goes to a new thread.
            new Thread(new MediaDownloadWriter(this, response.body())).start();
        } else {
            // An error status passes a null throwable, which onFailure never reads, so it ends the
            // same way as a network failure.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((Activity) adapter.mContext).runOnUiThread(new MediaDownloadFailedRunnable(this, call));
    }
}
