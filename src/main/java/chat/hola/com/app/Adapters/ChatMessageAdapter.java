/*
 * Shows the items list that the chat screen refills, one row per message. getItemViewType packs
 * each message's kind and direction into one view type, and onCreateViewHolder unpacks it to
 * choose the layout and holder. onBindViewHolder fills the row and, for media not yet on the
 * device, attaches the tap listener from downloadListener. Those listeners ask for storage access
 * or confirm the download; their confirm handlers flag the item and call download, which queues
 * the request through service. mContext must be the activity, since permission requests and the
 * confirm handlers cast it.
 */
package chat.hola.com.app.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;
import chat.hola.com.app.ViewHolders.ViewHolderMessage;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * The messages of a one-to-one chat in ChatMessageScreen. Each kind of media has its row holder;
 * tapping media that is not on the device yet downloads it into the Engage folder, through the
 * click, dialog and download listeners beside this class. Where two listeners do the same job
 * (ImageReceivedClickListener and ImageReceivedDownloadClickListener, DoodleReceivedImageListener
 * and DoodleReceivedLoadListener, ...), the first is used.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Row kinds; the view type is the kind times two, plus one for a received message. */
    private static final int TEXT = 0, IMAGE = 1, VIDEO = 2, AUDIO = 3, DOODLE = 4, DOCUMENT = 5;

    /** The message types ("messageType") of media, indexed by kind; any other type shows as text. */
    private static final String[] MEDIA_TYPES = {null, "1", "2", "5", "7", "9"};

    /**
     * Cast to Activity for permission requests and to ChatMessageScreen by the confirm handlers,
     * so it must be that screen.
     */
    public Context mContext;
    /** The view the download snackbars show on. */
    public View root;
    /**
     * The caller's list itself, not a copy: after the screen refills it, a notify call is enough
     * to show the new rows.
     */
    protected final ArrayList<? extends ChatMessageItem> items;
    /**
     * Used only by download, for the media request.
     */
    protected final HowdooService service;

    public ChatMessageAdapter(Context context, ArrayList<? extends ChatMessageItem> items, View root,
                              HowdooService service) {
        this.mContext = context;
        this.items = items;
        this.root = root;
        this.service = service;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageItem item = items.get(position);
        // A row is text unless its type matches a media entry; a null or unknown type stays text.
        int kind = TEXT;
        // Starts at 1 because entry 0 is the null text slot; the types all differ, so at most one
        // matches.
        for (int i = 1; i < MEDIA_TYPES.length; i++) {
            if (MEDIA_TYPES[i].equals(item.getMessageType())) {
                kind = i;
            }
        }
        // For example, a received "5" (audio, kind 3) gives 3 * 2 + 1 = 7, and a sent "1" gives 2.
        return kind * 2 + (item.isSelf() ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Even view types are sent rows; for example 7 is odd, so it is received, and 7 / 2 = 3
        // picks AUDIO.
        boolean self = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(self ? R.layout.chat_row_sent : R.layout.chat_row_received, parent, false);
        switch (viewType / 2) {
            case IMAGE:
                return self ? new ViewHolderImageSent(view) : new ViewHolderImageReceived(view);
            case VIDEO:
                return self ? new ViewHolderVideoSent(view) : new ViewHolderVideoReceived(view);
            case AUDIO:
                return self ? new ViewHolderAudioSent(view) : new ViewHolderAudioReceived(view);
            case DOODLE:
                return self ? new ViewHolderDoodleSent(view) : new ViewHolderDoodleReceived(view);
            case DOCUMENT:
                return self ? new ViewHolderDocumentSent(view) : new ViewHolderDocumentReceived(view);
            default:
                // Text rows in both directions. onBindViewHolder casts every holder to
                // ViewHolderMessage, so each holder made here must be one.
                return new ViewHolderMessage(view);
        }
    }

    /**
     * Text shows as it is. Media shows its file name once downloaded, else its name or size, and
     * string_38 while it downloads; pictures (the video's thumbnail) show in the row, from the
     * device once there. Media not on the device downloads on a tap.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderMessage holder = (ViewHolderMessage) viewHolder;
        ChatMessageItem item = items.get(position);
        // Read back from the holder's view type, which is the value getItemViewType gave for this
        // row.
        int kind = holder.getItemViewType() / 2;
        // Forward, picture and click are reset first because holders are reused. Forward comes
        // back only through a load listener, and a row that is now downloaded must lose an old
        // download click.
        holder.forward.setVisibility(View.GONE);
        holder.imageView.setVisibility(kind == IMAGE || kind == DOODLE || kind == VIDEO ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(null);
        if (kind == TEXT) {
            holder.message.setText(item.getTextMessage());
            return;
        }
        String local = item.getLocalPath();
        // Busy text wins over the file name, which wins over the sent name or size; for example a
        // local path ending "a/u1m9.jpg" shows "u1m9.jpg".
        if (item.isDownloading()) {
            holder.message.setText(R.string.string_38);
        } else if (local != null) {
            holder.message.setText(new File(local).getName());
        } else {
            holder.message.setText(item.getFileName() != null ? item.getFileName() : item.getSize());
        }
        if (holder.imageView.getVisibility() == View.VISIBLE) {
            // Images and doodles show their local file once downloaded. A video's local file is
            // the video itself, so a video row always uses the thumbnail, else the image path.
            String picture = local != null && kind != VIDEO ? local
                    : item.getThumbnailPath() != null ? item.getThumbnailPath() : item.getImagePath();
            Glide.with(mContext).load(picture).listener(loadListener(holder, item)).into(holder.imageView);
        }
        // Only media not yet on the device gets a tap; where downloadListener gives null, the row
        // takes no taps.
        if (local == null) {
            holder.itemView.setOnClickListener(downloadListener(holder, item));
        }
    }

    /** The listener that starts the download of the row's media, or null for media not offered. */
    protected View.OnClickListener downloadListener(RecyclerView.ViewHolder holder, ChatMessageItem item) {
        if (holder instanceof ViewHolderImageReceived) {
            return new ImageReceivedClickListener(this, item, (ViewHolderImageReceived) holder);
        } else if (holder instanceof ViewHolderVideoReceived) {
            return new VideoReceivedClickListener(this, item, (ViewHolderVideoReceived) holder);
        } else if (holder instanceof ViewHolderAudioSent) {
            return new AudioDownloadClickListener(this, item, (ViewHolderAudioSent) holder);
        } else if (holder instanceof ViewHolderDoodleReceived) {
            return new DoodleReceivedClickListener(this, item, (ViewHolderDoodleReceived) holder);
        } else if (holder instanceof ViewHolderDoodleSent) {
            return new DoodleSentClickListener(this, item, (ViewHolderDoodleSent) holder);
        } else if (holder instanceof ViewHolderDocumentReceived) {
            return new DocumentReceivedClickListener(this, item, (ViewHolderDocumentReceived) holder);
        } else if (holder instanceof ViewHolderDocumentSent) {
            return new DocumentSentClickListener(this, item, (ViewHolderDocumentSent) holder);
        }
        // Sent images, sent videos and received audio reach here, so their rows offer no download.
        return null;
    }

    /** The listener that shows the forward button once the row's picture has loaded, or null. */
    protected RequestListener<String, GlideDrawable> loadListener(RecyclerView.ViewHolder holder, ChatMessageItem item) {
        if (holder instanceof ViewHolderImageReceived) {
            return new ImageReceivedLoadListener(this, (ViewHolderImageReceived) holder, item);
        } else if (holder instanceof ViewHolderDoodleReceived) {
            return new DoodleReceivedImageListener(this, (ViewHolderDoodleReceived) holder, item);
        } else if (holder instanceof ViewHolderDoodleSent) {
            return new DoodleSentImageListener(this, (ViewHolderDoodleSent) holder, item);
        }
        // Received images and doodles in both directions are the only rows given a listener.
        return null;
    }

    /** Opens the forward picker with the message. */
    public void forward(ChatMessageItem item) {
        // Only type, text, thumbnail, file name and size go along; no local path or message id is
        // passed.
        mContext.startActivity(new Intent(mContext, ActivityForwardMessage.class)
                .putExtra("messageType", item.getMessageType())
                .putExtra("message", item.getTextMessage())
                .putExtra("thumbnail", item.getThumbnailPath())
                .putExtra("fileName", item.getFileName())
                .putExtra("dataSize", item.getSize()));
    }

    /** Asks for storage access, which downloads need; type names the media it is asked for. */
    public void requestStorageAccessPermission(String type, int requestCode) {
        // The cast needs mContext to be an Activity; the answer goes to that activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions((Activity) mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * A tap on media to download, as the click listeners handle it: the busy snackbar
     * while it downloads, the storage request without access, else the confirm dialog (its message
     * string_506, the size and the suffix), whose positive button starts the download.
     */
    public void confirmDownload(ChatMessageItem item, String type, int suffix, int positive,
                                DialogInterface.OnClickListener onPositive) {
        // Three outcomes in order: the busy snackbar, then the permission request, then the
        // dialog. Only the dialog can lead to a download.
        if (item.isDownloading()) {
            Snackbar snackbar = Snackbar.make(root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is always used here.
            requestStorageAccessPermission(type, 0);
        } else {
            // suffix and positive are string resource ids. With a size of "2 MB", the message
            // reads string_506, then "2 MB", then the suffix string, with spaces between them.
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.string_393)
                    .setMessage(mContext.getString(R.string.string_506) + " " + item.getSize() + " " + mContext.getString(suffix))
                    .setPositiveButton(positive, onPositive)
                    .setNegativeButton(R.string.string_591, (dialog, which) -> dialog.cancel())
                    .show();
        }
    }

    /**
     * Fetches url into filePath; MediaDownloadListener and MediaDownloadWriter write it, record
     * it on the message in the chat documentId and tell the user. The thumbnail is shown from its
     * URL and is not fetched here.
     */
    public void download(String url, String thumbUrl, String filePath, String documentId, ChatMessageItem item,
                         RecyclerView.ViewHolder holder) {
        // The request is queued rather than run, so this returns before any data arrives. The
        // listener gets the item, target path and chat id for the write and the record.
        service.downloadChatMedia(url).enqueue(new MediaDownloadListener(this, item, filePath, documentId));
    }

    /** Makes the file's folder (the Engage folder) if it is not there; false if it cannot. */
    public static boolean makeFolder(File file) {
        // Short-circuits: an existing folder returns true without mkdirs; for example, for
        // .../Engage/u1m9.jpg it checks .../Engage.
        return file.getParentFile().isDirectory() || file.getParentFile().mkdirs();
    }

    /** Writes the body to the file. */
    public static void writeFile(ResponseBody body, File file) throws IOException {
        // Both streams close even if a read or write throws; the IOException then reaches the
        // caller.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Only the bytes read are written, so a 10000-byte body goes out as 8192 bytes and
            // then 1808.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
