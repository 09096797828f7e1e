/*
 * Builds a content URI for a downloaded file and opens the system chooser with an ACTION_SEND
 * intent that grants read access to it.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands files the chat downloaded to other apps.
 */
public class AndroidUtilities {

    /**
     * Offers the file, which lies in dir (the Engage folder), to the apps that take this type
     * ("image", "video", "audio" ...), through the app's FileProvider.
     */
    public static void shareMediaFile(Context context, File file, File dir, String type) {
        // The URI is built from dir plus the file's name, not from the file's own path. The
        // authority is the package name plus ".provider", which must match a declared FileProvider
        // or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                new File(dir, file.getName()));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type + "/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
