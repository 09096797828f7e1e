/*
 * Retrofit callback for a media download. A successful body is written on a new background thread,
 * and any failure is posted to the activity's UI thread. The fields carry what the writer and the
 * end runnables need.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to GroupChatMessageAdapter.download: a body goes to MediaDownloadWriter,
 * which writes it on a thread of its own; a failed call or an error status shows the failure
 * (MediaDownloadFailedRunnable).
 */
class MediaDownloadListener implements Callback<ResponseBody> {
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final String filePath;
    final String documentId;

    MediaDownloadListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, String filePath,
                          String documentId) {
        this.adapter = adapter;
        this.item = item;
        this.filePath = filePath;
        this.documentId = documentId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            new Thread(new MediaDownloadWriter(this, response.body())).start();
        } else {
            // An error status goes through onFailure with a null Throwable, which onFailure never
            // reads.
            onFailure(call, null);
        }
    }

    /**
     * adapter.mContext must be an Activity, or the cast below throws.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((Activity) adapter.mContext).runOnUiThread(new MediaDownloadFailedRunnable(this, call));
    }
}
