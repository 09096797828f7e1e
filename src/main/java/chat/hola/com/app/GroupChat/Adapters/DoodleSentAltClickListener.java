/*
 * Click listener for a sent doodle row. A tap checks the downloading flag, then storage
 * permission, then shows a size dialog. The dialog's positive button marks the item as downloading
 * and refreshes the row on the main thread. It then asks the adapter to fetch the image path,
 * together with its thumbnail path, into a .jpg named from the receiver uid and the message id. A
 * busy item only gets a snackbar, and a missing permission only gets a request.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Handles a tap on a sent doodle. It confirms the download size, then downloads the image into
 * app-specific external storage.
 */
class DoodleSentAltClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the root view for the snackbar, the permission request and the
     * download call.
     */
    final GroupChatMessageAdapter adapter;
    /**
     * Gives the row's adapter position at refresh time, and is passed on to download.
     */
    final  ViewHolderDoodleSent holder;
    /**
     * Holds the downloading flag, the size shown in the dialog, and the paths and ids that build
     * the download.
     */
    final GroupChatMessageItem item;

    DoodleSentAltClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDoodleSent holder) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
   }

   @Override
   public void onClick(View view) {
       // While a download is running, a tap only shows a short message, so the same item is never
       // downloaded twice at once.
       if(!this.item.isDownloading()) {
           // Checked on every tap, so permission withdrawn after binding still leads to a new
           // request.
           int permission = ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
           // Without the permission, the tap goes to the permission
           // request instead of the dialog.
           if(permission == PackageManager.PERMISSION_GRANTED) {
               // Theme id 0 makes the builder take its alert dialog theme from the context.
               AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
               builder.setTitle(R.string.string_393);
               // The size sits between two strings with single spaces, e.g. "<506> 1.2 MB <534>".
               builder.setMessage((this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534)));
               builder.setPositiveButton(R.string.string_580, new DialogInterface.OnClickListener() {

                   // Item fields are read at the press; the runOnUiThread call below casts
                   // mContext, so it must be a GroupChatMessageScreen.
                   public void onClick(DialogInterface dialog, int which) {
                       String uid = item.getReceiverUid();
                       // messageId is read only to build the file name.
                       String messageId = item.getMessageId();
                       // The flag is set before the download starts, so a repeat tap during it
                       // hits the snackbar branch.
                       item.setDownloading(true);
                       ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new Runnable() {
                           // runOnUiThread runs this at once on the main thread, and otherwise
                           // posts it there.
                           @Override
                           public void run() {
                               // The position is read when the runnable runs, not when it is
                               // posted.
                               adapter.notifyItemChanged(holder.getAdapterPosition());
                           }
                       });
                       // The full image path is the download source, and the thumbnail path goes
                       // along as the second URL.
                       String imageUrl = item.getImagePath();
                       String thumbUrl = item.getThumbnailPath();
                       // uid and messageId are joined with no separator: uid "u1" and id "m9" give
                       // ".../Engage/u1m9.jpg".
                       String mediafileName = adapter.mContext.getExternalFilesDir(null)+ "/Engage/"
                               + uid + messageId + ".jpg";
                       // The document id is looked up from the receiver uid with an empty second
                       // argument and handed on to download.
                       String documentId = AppController.getInstance().findDocumentIdOfReceiver(uid, "");
                       // The download starts before any dismiss logic, so a skipped or failed
                       // dismiss never stops it.
                       adapter.download(imageUrl, thumbUrl, mediafileName, documentId, item, holder);

                       // Only dismiss while the hosting activity is still alive
                       Context context = ((ContextWrapper)((Dialog) dialog).getContext()).getBaseContext();
                       // The dialog context is cast to ContextWrapper to reach the activity behind
                       // it.
                       if((context instanceof Activity)) {
                           // Activity.isDestroyed exists only from API 17, so older versions check
                           // isFinishing alone.
                           if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                               // On API 17 or later, both a finishing and a destroyed activity
                               // reach a return without closing the dialog; only a live one gets
                               // the dismiss.
                               if(((Activity)context).isFinishing()) {
                               } else if(!((Activity)context).isDestroyed()) {
                                   ((Dialog) dialog).dismiss();
                                   return;
                               }

                               return;
                           }

                           // Below API 17, an activity that is not finishing falls through to the
                           // dismiss.
                           if(((Activity)context).isFinishing()) {
                               return;
                           }

                           ((Dialog) dialog).dismiss();
                       } else {
                           // With no activity to check, dismiss is still tried, and any exception
                           // is only logged.
                           try {
                               ((Dialog) dialog).dismiss();
                           }
                           catch (IllegalArgumentException e) {
                               e.printStackTrace();
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                           return;
                       }
                   }
               });
               builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {

                   // cancel closes the dialog through its cancel path; no cancel listener is set
                   // on this builder.
                   public void onClick(DialogInterface dialog, int which) {
                       // Cancelling leaves the downloading flag untouched.
                       dialog.cancel();
                   }
               });
               // show returns at once; the download begins only from the positive button.
               builder.show();
           } else {
               // Doodles ask for storage access with the kind "image" and 0 as the second
               // argument.
               this.adapter.requestStorageAccessPermission("image", 0);
           }
       } else {
           // string_38 is shown briefly on the adapter's root view.
           Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
           // The text is centred after show, on the text view the Material snackbar layout names
           // snackbar_text.
           snackbar.show();
           ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
       }
   }
}
