/*
 * Started with execute(). The background step clears the disk cache of the application-wide Glide
 * instance and returns nothing.
 */
package chat.hola.com.app.Utilities;

import android.os.AsyncTask;

import chat.hola.com.app.AppController;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache of images in the background (Glide forbids it on the main thread).
 */
public class ClearGlideCacheAsyncTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        // The application context is used, so no activity is held while the task runs.
        Glide.get(AppController.getInstance()).clearDiskCache();
        return null;
    }
}
