/*
 * Shows the info screen for one message in a group chat. The message is drawn in the layout for
 * its type, with the quoted earlier message above it, its own send time and status tick, and two
 * lists: members who read it and members who only received it. onCreate binds the containers and
 * the two list adapters, then setupActivity reads the ids from the intent, loads the stored
 * message, fills the one visible layout and calls requestDeliveryStatus. The response of that
 * request goes to addMembersData, which appends members to the lists the adapters show and writes
 * the remaining counts. A 406 answer first gets a new session and then repeats the request, while
 * onNewIntent clears the lists and runs setupActivity again.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.BlurTransformation.BlurTransformation;
import chat.hola.com.app.GroupChat.Adapters.MessageAcknowledgementAdapter;
import chat.hola.com.app.GroupChat.ModelClasses.MemberMessageAckItem;
import chat.hola.com.app.Utilities.AdjustableImageView;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.CustomLinearLayoutManager;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own map callback: the location case hands this to getMapAsync, and
 * onMapReady then reads positionSelected, so that field must be set before getMapAsync is called.
 */
public class ReplyMessageAcknowledgement extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Used only when the status request fails with HTTP 406, to ask for a new session before the
     * request is repeated; the same instance serves every such retry.
     */
    SessionApiCall sessionApiCall = new SessionApiCall();
    /**
     * The app-wide Otto bus. onCreate registers this activity after the first setupActivity and
     * onDestroy unregisters it. While registered, JSON events posted on the bus reach getMessage.
     */
    private Bus bus = AppController.getBus();
    /**
     * The four tick views are not bound in onCreate. Each reply-type case in setupActivity points
     * them at its own numbered views, and both the status block after the switch and
     * updateMessageDeliveryStatus then toggle whichever set was bound last. chatBackground is
     * bound in onCreate and only written by updateWallpaper.
     */
    private ImageView blueTick, singleTick, doubleTick, clock, chatBackground;
    /**
     * root anchors every snackbar and is checked for null before use. The other eleven fields are
     * the per-type containers; setupActivity hides all of them first, so that only the one the
     * reply type selects is visible afterwards.
     */
    private RelativeLayout root, message_rl, image_rl, video_rl, location_rl, contact_rl, audio_rl, sticker_rl,
            doodle_rl, gif_rl, document_rl, post_rl;
    /**
     * Time and date views of the chosen layout, reassigned in each reply-type case; setMessageTime
     * writes into whichever pair was bound, so it has to run after the switch.
     */
    private TextView messageTime, messageDate;
    /**
     * Assigned only in onMapReady, once the map view of a location reply has finished loading.
     */
    private GoogleMap mMap;
    /**
     * Parsed from the location payload in setupActivity before getMapAsync is called; onMapReady
     * places the marker and the camera at this point.
     */
    private LatLng positionSelected;
    /**
     * Read from the app when the activity object is built, so it already holds the regular font
     * when setupActivity styles the time views; onCreate assigns the same font again afterwards.
     */
    private Typeface tf = AppController.getInstance().getRegularFont();
    /**
     * Taken from the intent extras. documentId and messageId find the stored message, groupId and
     * messageId form the status query, and messageId with documentId decide whether a bus event
     * belongs to this screen.
     */
    private String messageId, documentId, groupId;
    /**
     * Heading above the quoted message in the chosen layout; the reply-type case binds it and the
     * previousName extra is written into it once the switch ends.
     */
    private TextView previousHeading;
    /**
     * Backing lists handed to the two adapters in onCreate. addMembersData only appends to them,
     * so onNewIntent clears both before a second message is loaded.
     */
    private ArrayList<MemberMessageAckItem> mDeliveredData = new ArrayList<>(), mReadData = new ArrayList<>();
    /**
     * One adapter per list, delivered and read; each is told to refresh after addMembersData
     * appends rows to its list.
     */
    private MessageAcknowledgementAdapter mDeliveryAdapter, mReadAdapter;

    /**
     * Turns the data object of a status response into list rows and remaining counts. Every readBy
     * entry becomes a read row with delivery and read times, every deliveredTo entry a delivered
     * row with its delivery time, and both array lengths are then subtracted from the member
     * total. A JSONException at any point stops the method: rows already appended stay in the
     * lists and the count labels keep their previous text.
     */
    private void addMembersData(JSONObject jsonObject) {
        try {
            // readBy is required; when it is absent nothing is added and neither count label is
            // written.
            JSONArray readBy = jsonObject.getJSONArray("readBy");
            for (int i = 0; i < readBy.length(); i++) {
                // A new row is built for each entry and rows are never merged, so a member listed
                // twice appears twice.
                MemberMessageAckItem item = new MemberMessageAckItem();
                JSONObject member = readBy.getJSONObject(i);
                // The display name comes from the local friend table, looked up by memberId in the
                // friends document; a member not found there gives null and the next line falls
                // back to the memberIdentifier sent by the server.
                String memberName = AppController.getInstance().getDbController().getFriendName(AppController.getInstance().getFriendsDocId(), member.getString("memberId"));
                item.setContactName(memberName != null ? memberName : member.getString("memberIdentifier"));
                // profilePic is optional and becomes an empty string when absent, while memberId,
                // memberIdentifier (when needed), deliveredAt and readAt must be present or the
                // whole method stops at that entry.
                item.setContactImage(member.has("profilePic") ? member.getString("profilePic") : "");
                // getTime turns the raw value into a label such as Today followed by a 12-hour
                // time, or a day-month-year date followed by the time; a value it cannot convert
                // is shown exactly as received.
                item.setDeliveryTime(getTime(member.getString("deliveredAt")));
                item.setReadTime(getTime(member.getString("readAt")));
                // Marks the row as a reader so the shared adapter class can tell read rows from
                // delivered-only rows.
                item.setReadMember(true);
                mReadData.add(item);
            }
            // The read list is refreshed only when it holds rows; an empty readBy array leaves the
            // adapter untouched.
            if (mReadData.size() > 0)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mReadAdapter.notifyDataSetChanged();
                    }
                });

            // Read after the read rows are in place, so a missing deliveredTo key keeps the read
            // rows but skips the delivered rows and both counts.
            JSONArray deliveredTo = jsonObject.getJSONArray("deliveredTo");
            // The two arrays are not compared with each other, so a member present in both would
            // appear in both lists.
            for (int i = 0; i < deliveredTo.length(); i++) {
                MemberMessageAckItem item = new MemberMessageAckItem();
                JSONObject member = deliveredTo.getJSONObject(i);
                String memberName = AppController.getInstance().getDbController().getFriendName(AppController.getInstance().getFriendsDocId(), member.getString("memberId"));
                item.setContactName(memberName != null ? memberName : member.getString("memberIdentifier"));
                item.setContactImage(member.has("profilePic") ? member.getString("profilePic") : "");
                // Delivered-only rows carry just the delivery time; readAt is not read for them.
                item.setDeliveryTime(getTime(member.getString("deliveredAt")));
                item.setReadMember(false);
                mDeliveredData.add(item);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDeliveryAdapter.notifyDataSetChanged();
                    }
                });
            }
            // After the loop the delivered list is refreshed once more when it has rows; each row
            // inside the loop has already posted its own refresh.
            if (mDeliveredData.size() > 0)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDeliveryAdapter.notifyDataSetChanged();
                    }
                });

            // The remaining figures start from one less than totalMembers. With totalMembers 10,
            // three readers and four delivered-only members, the read label shows 9 - 3 = 6 and
            // the delivery label shows 9 - (3 + 4) = 2, so the code treats the two arrays as
            // separate groups of members.
            int totalMembers = jsonObject.getInt("totalMembers") - 1;
            // The two count labels are looked up on each call instead of being kept in fields; a
            // response with more members listed than the total gives a negative figure.
            TextView readCount = findViewById(R.id.readRemaining);
            TextView deliveryCount = findViewById(R.id.deliveredRemaining);
            // The number is passed as text into the Remaining string resource, which formats the
            // final label.
            readCount.setText(getString(R.string.Remaining, String.valueOf(totalMembers - readBy.length())));
            deliveryCount.setText(getString(R.string.Remaining, String.valueOf(totalMembers - (readBy.length() + deliveredTo.length()))));
            // Both count labels use the app's regular font in the normal style, matching the list
            // headings styled in onCreate.
            readCount.setTypeface(AppController.getInstance().getRegularFont(), Typeface.NORMAL);
            deliveryCount.setTypeface(AppController.getInstance().getRegularFont(), Typeface.NORMAL);
        } catch (JSONException e) {
            // Parse errors are only printed; the screen keeps whatever rows and labels it already
            // had.
            e.printStackTrace();
        }
    }

    /**
     * Maps a file extension to the label and icon key used by the document layout and by the
     * quoted-file previews. The comparison is exact and case-sensitive: docx gives DOC and dotx
     * gives DOC, but PDF in capitals or any unlisted extension gives UNKNOWN, for which the
     * callers set no icon. A null extension throws NullPointerException at the first equals.
     */
    private String findFileTypeFromExtension(final String extension) {
        if (extension.equals("pdf")) {
            return "PDF";
        } else if (extension.equals("doc") || extension.equals("docx") || extension.equals("dot") || extension.equals("dotx")) {
            return "DOC";
        } else if (extension.equals("ppt") || extension.equals("pptx")) {
            return "PPT";
        } else if (extension.equals("xls") || extension.equals("xlsx")) {
            return "XLS";
        } else if (extension.equals("txt")) {
            return "TXT";
        } else {
            return "UNKNOWN";
        }
    }

    /**
     * Formats a server time for the member rows. The input goes through epochToGmt and tsFromGmt,
     * and the result is read by position as year 0-4, month 4-6, day 6-8, hour 8-10 and minute
     * 10-12. If its first eight characters equal today's, the label is Today plus the 12-hour
     * time; otherwise the date is written day, month, year before the time. Null input returns
     * null, and any exception returns the input unchanged.
     */
    private String getTime(String time) {
        if (time != null) {
            try {
                // Converts the raw value into the digit string whose fixed positions are sliced
                // below.
                String timeStamp = Utilities.tsFromGmt(Utilities.epochToGmt(time));
                // Today is the device clock minus the app's stored time delta, formatted with a
                // yyyyMMdd prefix and cut to those eight digits, so it compares directly with the
                // first eight characters of timeStamp.
                String currentStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US).format(new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta())).substring(0, 8);
                // When the conversion yields null, the original value is returned as it came.
                if (null != timeStamp) {
                    if (currentStamp.equals(timeStamp.substring(0, 8))) {
                        // For a timestamp whose hour digits are 14 and minute digits 30, the two
                        // parts are joined with the semicolon resource, passed to
                        // convert24to12hourformat, and Today is put in front.
                        time = "Today" + " " + Utilities.convert24to12hourformat(timeStamp.substring(8, 10) + getString(R.string.semicolon) + timeStamp.substring(10, 12));
                    } else {
                        String time1 = Utilities.convert24to12hourformat(timeStamp.substring(8, 10) + getString(R.string.semicolon) + timeStamp.substring(10, 12));
                        // Rebuilds the date as day, the dash_space resource, month, a hyphen and
                        // the four-digit year, so rows from other days show that date followed by
                        // the converted time.
                        String date = timeStamp.substring(6, 8) + getString(R.string.dash_space) + timeStamp.substring(4, 6) + "-" + timeStamp.substring(0, 4);
                        time = date + " " + time1;
                    }
                }
            } catch (Exception e) {
                // A converted string shorter than twelve characters throws in substring and lands
                // here, leaving time holding the input value.
                e.printStackTrace();
            }
        }

        return time;
    }

    /**
     * Brings the chat screen forward with the conversation named in a callMinimized event. The
     * reorder flag moves an already running instance of that screen to the front instead of
     * starting another on top, and the six extras are copied from the event. If any key is
     * missing, getString or getBoolean throws JSONException, the trace is printed and no screen is
     * started.
     */
    private void minimizeCallScreen(JSONObject object) {
        try {
            Intent intent = new Intent(this, ChatMessageScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("receiverUid", object.getString("receiverUid"));
            intent.putExtra("receiverName", object.getString("receiverName"));
            intent.putExtra("documentId", object.getString("documentId"));
            // isStar is read with getBoolean, so the event must carry a boolean or a true/false
            // string for this key.
            intent.putExtra("isStar", object.getBoolean("isStar"));
            intent.putExtra("receiverImage", object.getString("receiverImage"));
            intent.putExtra("colorCode", object.getString("colorCode"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the per-member read and delivery lists for messageId in groupId and hands the data
     * object to addMembersData. A spinner dialog blocks the screen meanwhile, and each path that
     * ends the request closes it only while its activity is still alive. On HTTP 406 the method
     * obtains a new session and calls itself again a second later; any other failure shows a
     * snackbar and leaves the screen after 500 ms.
     */
    private void requestDeliveryStatus() {
        // The dialog cannot be cancelled by the user, so it stays until one of the listeners below
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this, 0);
        progressDialog.setCancelable(false);
        // The dialog text is the DeliveryStatus string resource.
        progressDialog.setMessage(getString(R.string.DeliveryStatus));
        progressDialog.show();

        // The spinner view exists only once the dialog is shown, so its indeterminate drawable is
        // tinted black after show().
        ProgressBar progressBar = progressDialog.findViewById(android.R.id.progress);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.color_black),
                PorterDuff.Mode.SRC_IN);

        JSONObject object = new JSONObject();
        try {
            object.put("chatId", groupId);
            object.put("messageId", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.chatapp.example/v1/GroupChat/Message/Status?chatId=" + groupId + "&messageId=" + messageId;
        // A GET whose query string carries chatId and messageId, with no request body; the body of
        // the answer is parsed as JSON by Volley before onResponse receives it.
        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only a code of 200 inside the body counts as success; any other code leaves
                    // the lists as they are and shows the body's message instead.
                    if (response.getInt("code") == 200) {
                        // On success the data object fills the lists, and the dialog is closed by
                        // the common block after this if-else.
                        addMembersData(response.getJSONObject("data"));
                    } else {
                        if (progressDialog.isShowing()) {
                            // The dialog's context wraps the activity it was created with;
                            // unwrapping it lets the code check that activity, since dismissing a
                            // dialog whose activity window is already gone can throw.
                            Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();

                            // Only an activity can be checked for finishing; any other base
                            // context goes to the guarded dismiss below.
                            if (context instanceof Activity) {
                                // isDestroyed exists only from API 17, so older devices check
                                // isFinishing alone.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    if (!((Activity) context).isFinishing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } else {
                                // When the base context is not an activity the dismiss is
                                // attempted directly, and any exception, such as an
                                // IllegalArgumentException from a detached window, is only
                                // printed.
                                try {
                                    progressDialog.dismiss();
                                } catch (final IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (root != null) {
                            // The text comes from the body's message key; when it is absent
                            // getString throws JSONException after the dialog has already been
                            // handled.
                            Snackbar snackbar = Snackbar.make(root, response.getString("message"), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            // The snackbar's own text view is found through the material library
                            // id and centered; every snackbar on this screen uses these same
                            // steps.
                            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    }
                    // Common close after either branch: after success the dialog is still showing
                    // and is dismissed here, while after an error code the branch above has
                    // usually dismissed it already and isShowing is false.
                    if (progressDialog.isShowing()) {
                        Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();

                        if (context instanceof Activity) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                // A finishing or destroyed activity returns without dismissing,
                                // leaving the dialog to go away with its window.
                                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                                    return;
                                }
                            } else {
                                if (((Activity) context).isFinishing()) {
                                    return;
                                }
                            }
                            // Reached only when the activity is neither finishing nor destroyed.
                            progressDialog.dismiss();
                        } else {
                            try {
                                progressDialog.dismiss();
                            } catch (final IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A body without code, data or message ends here with only a printed trace.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Session expired: fetch a new one and retry the request
                if (error.networkResponse != null && error.networkResponse.statusCode == 406) {
                    // On 406 a new session is requested. When the session observer emits, the
                    // whole request is rebuilt after 1000 ms, which shows a fresh progress dialog.
                    // Session errors and completion do nothing. The dialog closes first, as the
                    // retry shows its own.
                    progressDialog.dismiss();
                    // A fresh observer for each 406 answer; its callbacks run on the main thread
                    // because of observeOn.
                    SessionObserver sessionObserver = new SessionObserver();
                    sessionObserver.getObservable().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean isSessionCreated) {
                                    // The handler is created inside onNext, which observeOn places
                                    // on the main thread, so the repeat runs there 1000 ms later.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The whole request is rebuilt, so a second 406 starts
                                            // the same cycle again with another session call.
                                            requestDeliveryStatus();
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    // Starts the session call only after the subscription above is in place.
                    sessionApiCall.getNewSession(sessionObserver);
                    // Returning here skips both snackbars and the delayed back navigation, so the
                    // screen stays open for the repeated request.
                    return;
                } else if (progressDialog.isShowing()) {
                    // For every other error the dialog is closed with the same unwrap and
                    // finishing checks as on success, before any snackbar is shown.
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();

                    if (context instanceof Activity) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            if (!((Activity) context).isFinishing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        try {
                            progressDialog.dismiss();
                        } catch (final IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // No answer at all means no connection; an answer with an error status gets
                    // the failure snackbar below instead.
                    if (root != null && error.networkResponse == null) {
                        Snackbar snackbar = Snackbar.make(root, R.string.No_Internet_Connection_Available, Snackbar.LENGTH_SHORT);
                        snackbar.show();
                        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
                // The failure snackbar follows an error status; the delayed back navigation runs
                // after every error but 406.
                if (root != null && error.networkResponse != null) {
                    Snackbar snackbar = Snackbar.make(root, getString(R.string.FailedDeliveryStatus), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // onBackPressed only leaves while no call is active or the call is minimized, so
                // after a failure the screen can stay open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Each request sends the current API token as authorization and the app language
                // as lang; Volley asks for these headers when it sends the request, not when the
                // object is built.
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", AppController.getInstance().getApiToken());
                headers.put("lang", Constants.LANGUAGE);
                return headers;
            }
        };

        // A 20000 ms timeout with zero retries: a slow server ends in the error listener after a
        // single attempt instead of being asked again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the app's shared request queue under a fixed tag.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "fetchMessageAcksApiRequest");
    }

    /**
     * Writes the message's own send time and date under the reply. The stored Ts value goes
     * through tsFromGmt and formatDate, and the code expects the result to hold the time in its
     * first nine characters and the date in characters 9 to 23. findOverlayDate turns that date
     * part into the label shown, and the time part is converted to 12-hour form. A formatted
     * string shorter than 24 characters throws StringIndexOutOfBoundsException.
     */
    private void setMessageTime(String messageTime) {
        String time = Utilities.tsFromGmt(messageTime);
        time = Utilities.formatDate(time);
        String date = time.substring(9, 24);
        date = Utilities.findOverlayDate(date);
        // A space resource is appended to both labels.
        this.messageDate.setText(date + getString(R.string.space));
        time = time.substring(0, 9);
        time = Utilities.convert24to12hourformat(time);
        this.messageTime.setText(time + getString(R.string.space));
    }

    /**
     * Fills the screen for the message named by the intent. All type containers are hidden, the
     * ids are read and the stored message is loaded. When it exists, the reply type picks one
     * container, binds that layout's time, date and tick views, fills the reply's own content and
     * then the quoted preview from the previous-type extras; after the switch the ticks follow the
     * stored status, the heading and time are written and the status request starts. When it is
     * not stored, a snackbar says so and the screen closes after 500 ms.
     */
    private void setupActivity(Intent intent) {
        // Hiding every container first matters when onNewIntent reuses the screen, since the
        // previous message's layout would otherwise stay visible beside the new one.
        message_rl.setVisibility(View.GONE);
        image_rl.setVisibility(View.GONE);
        video_rl.setVisibility(View.GONE);
        location_rl.setVisibility(View.GONE);
        contact_rl.setVisibility(View.GONE);
        audio_rl.setVisibility(View.GONE);
        sticker_rl.setVisibility(View.GONE);
        doodle_rl.setVisibility(View.GONE);
        gif_rl.setVisibility(View.GONE);
        document_rl.setVisibility(View.GONE);
        post_rl.setVisibility(View.GONE);

        // Without extras nothing more happens: no content is filled, no status is requested, and
        // the screen stays open with every container hidden.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing extra leaves the id null, and getMessageDetails is then asked with that
            // null id.
            documentId = bundle.getString("documentId");
            groupId = bundle.getString("groupId");
            messageId = bundle.getString("messageId");
            // Looks up the stored message by document and message id; the map's values are read by
            // key and cast below, so a missing value or one of another type throws.
            Map<String, Object> data = AppController.getInstance().getDbController().getMessageDetails(documentId, messageId);
            if (data != null) {
                // The stored delivery status is a numeric string; a missing value makes parseInt
                // throw NumberFormatException.
                int deliveryStatus = Integer.parseInt((String) data.get("deliveryStatus"));
                // The payload's meaning depends on the reply type: the text for type 0, a local
                // file path for downloaded images, videos, doodles and documents, a coordinate
                // string for locations, a name and number for contacts, and an image source for
                // stickers, gifs and posts.
                String payload = (String) data.get("message");

                // previousType and previousPayload describe the quoted message; they come from the
                // intent, not from the stored message, and previousType must be a numeric string
                // or parseInt throws.
                int previousType = Integer.parseInt(bundle.getString("previousType"));
                String previousPayload = bundle.getString("previousPayload");

                // replyType also comes from the intent and, like previousType, must parse as an
                // integer; it alone decides which container is shown.
                int replyType = Integer.parseInt(bundle.getString("replyType"));
                // Only the listed values show a container; each case also binds the tick, time,
                // date and heading views that the code after the switch writes into.
                switch (replyType) {
                    // Text reply: the payload is shown as the message text itself.
                    case 0:
                        message_rl.setVisibility(View.VISIBLE);
                        TextView textView = findViewById(R.id.txtMsg);
                        textView.setText(payload);
                        // Every layout has its own numbered copy of the time, date and tick views;
                        // this case binds the fields to copy 1 so the status and time code after
                        // the switch updates the visible layout.
                        messageTime = findViewById(R.id.ts1);
                        messageDate = findViewById(R.id.date1);
                        singleTick = findViewById(R.id.single_tick_green1);
                        doubleTick = findViewById(R.id.double_tick_green1);
                        blueTick = findViewById(R.id.double_tick_blue1);
                        clock = findViewById(R.id.clock1);
                        // Time and date use tf in italics.
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        // The quoted preview: a heading for the quoted sender's name, a text line
                        // and a small image.
                        previousHeading = findViewById(R.id.senderName_tv1);
                        TextView tv = findViewById(R.id.message_tv1);
                        ImageView iv = findViewById(R.id.initialMessage_iv1);
                        // Maps the quoted message's type to preview text and thumbnail. 0 shows
                        // the text and hides the image; 1, 2, 6, 7, 8 and 13 show a type label and
                        // load previousPayload through Glide; 3 shows the payload beside a blurred
                        // bundled image; 4 shows the payload with the default profile picture; 5
                        // shows a play icon; 9 picks a file icon from the previousFileType extra.
                        // Any other value leaves the preview as the layout defines it. Each reply
                        // type below repeats this mapping.
                        switch (previousType) {
                            case 0:
                                tv.setText(previousPayload);
                                iv.setVisibility(View.GONE);
                                break;
                            // Image, video, sticker, doodle, gif and post previews all load
                            // previousPayload with a center crop, show the grid placeholder while
                            // loading and cache the source data on disk.
                            case 1:
                                tv.setText(getString(R.string.Image));
                                iv.setVisibility(View.VISIBLE);
                                // Loading into a view of a destroyed activity makes Glide throw
                                // IllegalArgumentException; both catches only print, and the rest
                                // of the setup continues.
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // A quoted video loads previousPayload the same way as an image, so
                            // the extra must be something Glide can show as a still picture.
                            case 2:
                                tv.setText(getString(R.string.Video));
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // A quoted location shows its payload as text beside the bundled
                            // image, center-cropped and passed through BlurTransformation with the
                            // argument 5; previousPayload is not loaded as an image.
                            case 3:
                                tv.setText(previousPayload);
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // A quoted contact shows its payload text and the default profile
                            // picture; nothing is loaded.
                            case 4:
                                tv.setText(previousPayload);
                                iv.setVisibility(View.VISIBLE);
                                iv.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            // A quoted audio message shows only the Audio label and a play icon.
                            case 5:
                                tv.setText(getString(R.string.Audio));
                                iv.setVisibility(View.VISIBLE);
                                iv.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv.setText(getString(R.string.Sticker));
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv.setText(getString(R.string.Doodle));
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv.setText(getString(R.string.Gif));
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv.setText(previousPayload);
                                iv.setVisibility(View.VISIBLE);
                                // The extra must be present, since ext.equals throws
                                // NullPointerException when it is missing; the five labels are the
                                // same ones findFileTypeFromExtension returns, and any other value
                                // leaves the layout's default image.
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            // 13 is the value the outer switch also uses for the post container.
                            case 13:
                                tv.setText(getString(R.string.Post));
                                iv.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Image reply. A downloaded image, status 1, is read from the payload path,
                    // sized from its own bounds and loaded in full; otherwise the blurred
                    // thumbnail is shown at the same computed size. Without storage permission, or
                    // after an exception, a white circle and the file-not-found label replace the
                    // image.
                    case 1:
                        image_rl.setVisibility(View.VISIBLE);
                        final AdjustableImageView imageView = findViewById(R.id.imgshow);
                        // The download icon is hidden on both branches below, so this screen never
                        // offers a download.
                        final ImageView download = findViewById(R.id.download);
                        // Density is truncated to an int, so a 2.75 screen scales by 2 and a 1.5
                        // screen by 1.
                        final int deviceDensity = (int) getResources().getDisplayMetrics().density;

                        final TextView fnf = findViewById(R.id.fnf);
                        // downloadStatus is stored as an Integer; the cast throws for another type
                        // and a null value throws on unboxing.
                        int downloadStatus = (Integer) data.get("downloadStatus");
                        if (downloadStatus == 1) {
                            download.setVisibility(View.GONE);
                            if (payload != null) {
                                try {
                                    // Reading the local file needs the storage permission; the
                                    // check only reads the current grant and never asks the user.
                                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        final BitmapFactory.Options options = new BitmapFactory.Options();
                                        // Decoding with inJustDecodeBounds reads only the width
                                        // and height into options and allocates no pixels.
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(payload, options);

                                        int imageHeight = options.outHeight;
                                        int imageWidth = options.outWidth;
                                        int getProportionalHeight;

                                        // The displayed width is fixed at 150 units and the height
                                        // follows the aspect ratio: a 1200 by 900 image gives 900
                                        // * 150 / 1200 = 112. A width of 0, as when the bounds
                                        // could not be read, falls back to 150.
                                        if (imageWidth == 0) {
                                            getProportionalHeight = 150;
                                        } else {
                                            getProportionalHeight = imageHeight * 150 / imageWidth;
                                        }

                                        // Tall images are capped at a square: 600 wide by 1200
                                        // high gives 300, cut to 150.
                                        if (getProportionalHeight > 150) {
                                            getProportionalHeight = 150;
                                        }
                                        // Scaled to pixels with the truncated density: 112 on a
                                        // density of 2 becomes 224, and the width passed to
                                        // override becomes 150 * 2 = 300.
                                        getProportionalHeight = getProportionalHeight * deviceDensity;

                                        try {
                                            // override asks Glide for exactly the computed pixel
                                            // size before the center crop, and SOURCE caches the
                                            // original file data rather than the resized result.
                                            Glide.with(this)
                                                    .load(payload)
                                                    .override(150 * deviceDensity, getProportionalHeight)
                                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                    .centerCrop()
                                                    .placeholder(R.drawable.home_grid_view_image_icon)
                                                    .listener(new RequestListener<String, GlideDrawable>() {
                                                        // Returning false from both callbacks lets Glide
                                                        // still put the image, or its failure drawable, into
                                                        // the view; on success the listener only paints the
                                                        // view's background white.
                                                        @Override
                                                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                            imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                            return false;
                                                        }
                                                    })
                                                    .into(imageView);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Without permission the label shows the string_211 text
                                        // and the view gets a white circle on white.
                                        fnf.setVisibility(View.VISIBLE);
                                        // Glide.clear cancels any pending load into this view
                                        // first, so a late result cannot replace the fallback
                                        // drawable.
                                        Glide.clear(imageView);
                                        fnf.setText(getString(R.string.string_211));
                                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                        imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                    }
                                } catch (OutOfMemoryError e) {
                                    // An OutOfMemoryError while reading bounds or starting the
                                    // load is printed and the view keeps what it shows.
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    // Any other exception shows the fallback view with the label's
                                    // layout text, since string_211 is set only in the permission
                                    // branch.
                                    fnf.setVisibility(View.VISIBLE);
                                    Glide.clear(imageView);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                    imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                }
                            } else {
                                // A downloaded image without a stored path gets the white circle
                                // but no label.
                                Glide.clear(imageView);
                                imageView.setImageDrawable(ContextCompat.getDrawable(ReplyMessageAcknowledgement.this, R.drawable.chat_white_circle));
                                imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                            }
                        } else {
                            // Not downloaded: the payload still supplies the bounds, and the
                            // thumbnail from thumbnailPath is shown at the computed size.
                            download.setVisibility(View.GONE);

                            final BitmapFactory.Options options = new BitmapFactory.Options();

                            // Set inJustDecodeBounds to true so that we don't allocate any memory
                            // to produce a Bitmap
                            options.inJustDecodeBounds = true;

                            // The following call will not produce a Bitmap because
                            // inJustDecodeBounds is set to true.
                            BitmapFactory.decodeFile(payload, options);

                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;
                            int getProportionalHeight;

                            if (imageWidth == 0) {
                                getProportionalHeight = 150;
                            } else {
                                getProportionalHeight = imageHeight * 150 / imageWidth;
                            }

                            if (getProportionalHeight > 150) {
                                getProportionalHeight = 150;
                            }

                            try {
                                // The thumbnail is center-cropped and then blurred, and override
                                // receives the capped height times the truncated density, exactly
                                // as in the downloaded branch; a missing thumbnailPath gives Glide
                                // a null model.
                                Glide.with(this)
                                        .load((String) data.get("thumbnailPath"))
                                        .bitmapTransform(new CenterCrop(this), new BlurTransformation(this))
                                        .override(150 * deviceDensity, getProportionalHeight * deviceDensity)
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(new RequestListener<String, GlideDrawable>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                imageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                return false;
                                            }
                                        })
                                        .into(imageView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        // Binds the copy-2 time, date and tick views of the image layout.
                        messageTime = findViewById(R.id.ts2);
                        messageDate = findViewById(R.id.date2);
                        singleTick = findViewById(R.id.single_tick_green2);
                        doubleTick = findViewById(R.id.double_tick_green2);
                        blueTick = findViewById(R.id.double_tick_blue2);
                        clock = findViewById(R.id.clock2);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv2);
                        TextView tv0 = findViewById(R.id.message_tv2);
                        ImageView iv0 = findViewById(R.id.initialMessage_iv2);
                        // Quoted preview for an image reply, with the same type mapping as the
                        // text reply, drawn in the copy-2 preview views.
                        switch (previousType) {
                            case 0:
                                tv0.setText(previousPayload);
                                iv0.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv0.setText(getString(R.string.Image));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv0.setText(getString(R.string.Video));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv0.setText(previousPayload);
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv0.setText(previousPayload);
                                iv0.setVisibility(View.VISIBLE);
                                iv0.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv0.setText(getString(R.string.Audio));
                                iv0.setVisibility(View.VISIBLE);
                                iv0.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv0.setText(getString(R.string.Sticker));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv0.setText(getString(R.string.Doodle));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv0.setText(getString(R.string.Gif));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv0.setText(previousPayload);
                                iv0.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv0.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv0.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv0.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv0.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv0.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv0.setText(getString(R.string.Post));
                                iv0.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv0);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Video reply. A downloaded video whose file exists shows a frame from
                    // ThumbnailUtils; a missing file or missing permission shows a white circle
                    // with the file-not-found label, and a video not yet downloaded shows its
                    // blurred stored thumbnail.
                    case 2:
                        video_rl.setVisibility(View.VISIBLE);
                        AdjustableImageView vidImageView = findViewById(R.id.vidshow);
                        ImageView downloadVideo = findViewById(R.id.download2);
                        TextView fnfVideo = findViewById(R.id.fnf2);
                        // Same Integer cast on downloadStatus as the image case, with the same
                        // throws on another type or null.
                        int vdownloadStatus = (Integer) data.get("downloadStatus");
                        if (vdownloadStatus == 1) {
                            downloadVideo.setVisibility(View.GONE);
                            try {
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    // The file is checked before decoding, so a deleted video ends
                                    // in the fallback view.
                                    if (new File(payload).exists()) {
                                        // createVideoThumbnail decodes the frame on the calling
                                        // thread, here the main thread, since setupActivity runs
                                        // from onCreate and onNewIntent.
                                        vidImageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(payload, 1));
                                    } else {
                                        // A missing file shows the label with its layout text;
                                        // only the permission branch sets string_211.
                                        Glide.clear(vidImageView);
                                        fnfVideo.setVisibility(View.VISIBLE);
                                        vidImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                        vidImageView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                                    }
                                } else {
                                    // Without permission the label reads string_211 and the view
                                    // gets the white circle on white.
                                    fnfVideo.setVisibility(View.VISIBLE);
                                    Glide.clear(vidImageView);
                                    fnfVideo.setText(getString(R.string.string_211));
                                    vidImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                    vidImageView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                                }
                            } catch (OutOfMemoryError e) {
                                // Decoding errors are printed and the view keeps whatever it
                                // already shows.
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Not downloaded: the stored thumbnail is center-cropped and blurred
                            // without a size override, and the listener whitens the background
                            // once it is ready.
                            downloadVideo.setVisibility(View.GONE);
                            try {
                                Glide.with(this)
                                        .load((String) data.get("thumbnailPath"))
                                        .bitmapTransform(new CenterCrop(this), new BlurTransformation(this))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(new RequestListener<String, GlideDrawable>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                vidImageView.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                return false;
                                            }
                                        }).into(vidImageView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        // Binds the copy-3 views of the video layout.
                        messageTime = findViewById(R.id.ts3);
                        messageDate = findViewById(R.id.date3);
                        singleTick = findViewById(R.id.single_tick_green3);
                        doubleTick = findViewById(R.id.double_tick_green3);
                        blueTick = findViewById(R.id.double_tick_blue3);
                        clock = findViewById(R.id.clock3);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv3);
                        TextView tv1 = findViewById(R.id.message_tv3);
                        ImageView iv1 = findViewById(R.id.initialMessage_iv3);
                        // Quoted preview for a video reply, in the copy-3 preview views.
                        switch (previousType) {
                            case 0:
                                tv1.setText(previousPayload);
                                iv1.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv1.setText(getString(R.string.Image));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv1.setText(getString(R.string.Video));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv1.setText(previousPayload);
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv1.setText(previousPayload);
                                iv1.setVisibility(View.VISIBLE);
                                iv1.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv1.setText(getString(R.string.Audio));
                                iv1.setVisibility(View.VISIBLE);
                                iv1.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv1.setText(getString(R.string.Sticker));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv1.setText(getString(R.string.Doodle));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv1.setText(getString(R.string.Gif));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv1.setText(previousPayload);
                                iv1.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv1.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv1.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv1.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv1.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv1.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv1.setText(getString(R.string.Post));
                                iv1.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv1);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Location reply: the map view is prepared here and drawn later in onMapReady.
                    case 3:
                        location_rl.setVisibility(View.VISIBLE);
                        // The map view is looked up here and again in onDestroy by the same id.
                        MapView mapView = findViewById(R.id.map);

                        // Split the payload string here
                        String[] coordinates = payload.split("@@")[0].split(",");
                        // The part before the first @@ holds the pair, and the code strips one
                        // character from each end of it: a payload of (1.5,2.25)@@label yields
                        // latitude 1.5 and longitude 2.25. A part without a comma throws
                        // ArrayIndexOutOfBoundsException and a non-numeric value throws
                        // NumberFormatException.
                        String latitude = coordinates[0].substring(1);
                        String longitude = coordinates[1].substring(0, coordinates[1].length() - 1);

                        // Stored in the field so onMapReady, which runs later, can place the
                        // marker.
                        positionSelected = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        // Marker and camera are set in onMapReady once the map is available, which
                        // the map view makes once it is created and resumed.
                        mapView.onCreate(null);
                        mapView.onResume();
                        // Passing this delivers the ready map to onMapReady.
                        mapView.getMapAsync(this);
                        // Binds the copy-4 views of the location layout.
                        messageTime = findViewById(R.id.ts4);
                        messageDate = findViewById(R.id.date4);
                        singleTick = findViewById(R.id.single_tick_green4);
                        doubleTick = findViewById(R.id.double_tick_green4);
                        blueTick = findViewById(R.id.double_tick_blue4);
                        clock = findViewById(R.id.clock4);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv4);
                        TextView tv2 = findViewById(R.id.message_tv4);
                        ImageView iv2 = findViewById(R.id.initialMessage_iv4);
                        // Quoted preview for a location reply, in the copy-4 preview views.
                        switch (previousType) {
                            case 0:
                                tv2.setText(previousPayload);
                                iv2.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv2.setText(getString(R.string.Image));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv2.setText(getString(R.string.Video));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv2.setText(previousPayload);
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv2.setText(previousPayload);
                                iv2.setVisibility(View.VISIBLE);
                                iv2.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv2.setText(getString(R.string.Audio));
                                iv2.setVisibility(View.VISIBLE);
                                iv2.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv2.setText(getString(R.string.Sticker));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv2.setText(getString(R.string.Doodle));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv2.setText(getString(R.string.Gif));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv2.setText(previousPayload);
                                iv2.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv2.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv2.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv2.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv2.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv2.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv2.setText(getString(R.string.Post));
                                iv2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv2);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Contact reply: the payload holds the name before @@ and the number after it,
                    // and anything after a slash in the number part is dropped.
                    case 4:
                        contact_rl.setVisibility(View.VISIBLE);
                        // Name and number views of the contact card.
                        TextView name = findViewById(R.id.contactName);
                        TextView contact = findViewById(R.id.contactNumber);

                        try {
                            // For a payload A@@123/x the name is A and the number 123. Without @@,
                            // or with nothing after it, split[1] throws before either text is set
                            // and the catch puts string_246 in the number view.
                            String[] split = payload.split("@@");
                            String contactName = split[0];
                            String contactNumber = split[1];
                            contactNumber = contactNumber.split("/")[0];
                            name.setText(contactName);
                            contact.setText(contactNumber);

                            // An empty name, as in @@123, gets the string_247 text; only when the
                            // name is present is an empty number, as in A@@/x, replaced with
                            // string_246.
                            if (contactName == null || contactName.isEmpty()) {
                                name.setText(getString(R.string.string_247));
                            } else if (contactNumber == null || contactNumber.isEmpty()) {
                                contact.setText(getString(R.string.string_246));
                            }
                        } catch (Exception e) {
                            // Any failure while splitting shows string_246 as the number and
                            // leaves the name view as the layout defines it.
                            contact.setText(getString(R.string.string_246));
                        }

                        // The contact layout's time, date and tick ids carry no number suffix,
                        // unlike the other types.
                        messageTime = findViewById(R.id.ts);
                        messageDate = findViewById(R.id.date);
                        singleTick = findViewById(R.id.single_tick_green);
                        doubleTick = findViewById(R.id.double_tick_green);
                        blueTick = findViewById(R.id.double_tick_blue);
                        clock = findViewById(R.id.clock);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv5);
                        TextView tv3 = findViewById(R.id.message_tv5);
                        ImageView iv3 = findViewById(R.id.initialMessage_iv5);
                        // Quoted preview for a contact reply, in the copy-5 preview views.
                        switch (previousType) {
                            case 0:
                                tv3.setText(previousPayload);
                                iv3.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv3.setText(getString(R.string.Image));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv3.setText(getString(R.string.Video));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv3.setText(previousPayload);
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv3.setText(previousPayload);
                                iv3.setVisibility(View.VISIBLE);
                                iv3.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv3.setText(getString(R.string.Audio));
                                iv3.setVisibility(View.VISIBLE);
                                iv3.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv3.setText(getString(R.string.Sticker));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv3.setText(getString(R.string.Doodle));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv3.setText(getString(R.string.Gif));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv3.setText(previousPayload);
                                iv3.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv3.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv3.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv3.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv3.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv3.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv3.setText(getString(R.string.Post));
                                iv3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv3);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Audio reply: nothing is loaded; only the status views are bound and the
                    // download icon follows the stored download status.
                    case 5:
                        audio_rl.setVisibility(View.VISIBLE);
                        messageTime = findViewById(R.id.ts6);
                        messageDate = findViewById(R.id.date6);
                        singleTick = findViewById(R.id.single_tick_green6);
                        doubleTick = findViewById(R.id.double_tick_green6);
                        blueTick = findViewById(R.id.double_tick_blue6);
                        clock = findViewById(R.id.clock6);
                        // The audio layout's download icon is the only one on this screen that can
                        // become visible.
                        ImageView downloadAudio = findViewById(R.id.download6);
                        // The icon shows only for status 0 and is hidden for any other value; a
                        // null value throws on unboxing.
                        downloadAudio.setVisibility((Integer) data.get("downloadStatus") == 0 ? View.VISIBLE : View.GONE);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);
                        RelativeLayout rl = findViewById(R.id.initialMessage_rl6);

                        previousHeading = findViewById(R.id.senderName_tv6);
                        TextView tv4 = findViewById(R.id.message_tv6);
                        ImageView iv4 = findViewById(R.id.initialMessage_iv6);
                        // Quoted preview for an audio reply, in the copy-6 preview views.
                        switch (previousType) {
                            case 0:
                                tv4.setText(previousPayload);
                                iv4.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv4.setText(getString(R.string.Image));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv4.setText(getString(R.string.Video));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv4.setText(previousPayload);
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv4.setText(previousPayload);
                                iv4.setVisibility(View.VISIBLE);
                                iv4.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv4.setText(getString(R.string.Audio));
                                iv4.setVisibility(View.VISIBLE);
                                iv4.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv4.setText(getString(R.string.Sticker));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv4.setText(getString(R.string.Doodle));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv4.setText(getString(R.string.Gif));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv4.setText(previousPayload);
                                iv4.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv4.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv4.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv4.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv4.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv4.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv4.setText(getString(R.string.Post));
                                iv4.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv4);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Sticker reply: the payload is loaded into the sticker view as it is, without
                    // crop or placeholder.
                    case 6:
                        sticker_rl.setVisibility(View.VISIBLE);
                        ImageView imageView2 = findViewById(R.id.imgshow2);

                        try {
                            Glide.with(this)
                                    .load(payload)
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(imageView2);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Binds the copy-7 views of the sticker layout.
                        messageTime = findViewById(R.id.ts7);
                        messageDate = findViewById(R.id.date7);
                        singleTick = findViewById(R.id.single_tick_green7);
                        doubleTick = findViewById(R.id.double_tick_green7);
                        blueTick = findViewById(R.id.double_tick_blue7);
                        clock = findViewById(R.id.clock7);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv7);
                        TextView tv5 = findViewById(R.id.message_tv7);
                        ImageView iv5 = findViewById(R.id.initialMessage_iv7);
                        // Quoted preview for a sticker reply, in the copy-7 preview views.
                        switch (previousType) {
                            case 0:
                                tv5.setText(previousPayload);
                                iv5.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv5.setText(getString(R.string.Image));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv5.setText(getString(R.string.Video));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv5.setText(previousPayload);
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv5.setText(previousPayload);
                                iv5.setVisibility(View.VISIBLE);
                                iv5.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv5.setText(getString(R.string.Audio));
                                iv5.setVisibility(View.VISIBLE);
                                iv5.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv5.setText(getString(R.string.Sticker));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv5.setText(getString(R.string.Doodle));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv5.setText(getString(R.string.Gif));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv5.setText(previousPayload);
                                iv5.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv5.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv5.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv5.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv5.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv5.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv5.setText(getString(R.string.Post));
                                iv5.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv5);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Doodle reply: like the image case but without a size calculation, so Glide
                    // sizes the doodle to the view.
                    case 7:
                        doodle_rl.setVisibility(View.VISIBLE);
                        final ImageView imageView3 = findViewById(R.id.imgshow10);
                        final ImageView download10 = findViewById(R.id.download10);
                        TextView fnfDoodle = findViewById(R.id.fnf5);
                        // Same Integer cast on downloadStatus as the other media cases.
                        int ddownloadStatus = (Integer) data.get("downloadStatus");
                        if (ddownloadStatus == 1) {
                            if (payload != null) {
                                try {
                                    // The download icon is hidden only when a path is stored; a
                                    // downloaded doodle without a path keeps the icon as the
                                    // layout sets it.
                                    download10.setVisibility(View.GONE);

                                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        try {
                                            // Loaded at the view's own size with a center crop; as
                                            // in the image case, the listener only whitens the
                                            // background once the doodle is ready.
                                            Glide.with(this)
                                                    .load(payload)
                                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                    .centerCrop()
                                                    .placeholder(R.drawable.home_grid_view_image_icon)
                                                    .listener(new RequestListener<String, GlideDrawable>() {
                                                        @Override
                                                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                            imageView3.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                            return false;
                                                        }
                                                    })
                                                    .into(imageView3);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Without permission the label reads string_211 and the
                                        // view gets the white circle on white.
                                        fnfDoodle.setVisibility(View.VISIBLE);
                                        Glide.clear(imageView3);
                                        fnfDoodle.setText(getString(R.string.string_211));
                                        imageView3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                        imageView3.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    // Any other exception shows the fallback view with the label's
                                    // layout text.
                                    fnfDoodle.setVisibility(View.VISIBLE);
                                    Glide.clear(imageView3);
                                    imageView3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                    imageView3.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                }
                            } else {
                                // A downloaded doodle without a stored path gets the white circle
                                // but no label.
                                Glide.clear(imageView3);
                                imageView3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat_white_circle));
                                imageView3.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                            }
                        } else {
                            // Not downloaded: the icon is hidden and the blurred thumbnail from
                            // thumbnailPath is shown without a size override.
                            download10.setVisibility(View.GONE);

                            try {
                                Glide.with(this)
                                        .load((String) data.get("thumbnailPath"))
                                        .bitmapTransform(new CenterCrop(this), new BlurTransformation(this))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(new RequestListener<String, GlideDrawable>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                imageView3.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                                                return false;
                                            }
                                        })
                                        .into(imageView3);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        // Binds the doodle layout's views, whose ids use the suffix 10.
                        messageTime = findViewById(R.id.ts10);
                        messageDate = findViewById(R.id.date10);
                        singleTick = findViewById(R.id.single_tick_green10);
                        doubleTick = findViewById(R.id.double_tick_green10);
                        blueTick = findViewById(R.id.double_tick_blue10);
                        clock = findViewById(R.id.clock10);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv10);
                        TextView tv6 = findViewById(R.id.message_tv10);
                        ImageView iv6 = findViewById(R.id.initialMessage_iv10);
                        // Quoted preview for a doodle reply, in the suffix-10 preview views.
                        switch (previousType) {
                            case 0:
                                tv6.setText(previousPayload);
                                iv6.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv6.setText(getString(R.string.Image));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv6.setText(getString(R.string.Video));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv6.setText(previousPayload);
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv6.setText(previousPayload);
                                iv6.setVisibility(View.VISIBLE);
                                iv6.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv6.setText(getString(R.string.Audio));
                                iv6.setVisibility(View.VISIBLE);
                                iv6.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv6.setText(getString(R.string.Sticker));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv6.setText(getString(R.string.Doodle));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv6.setText(getString(R.string.Gif));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv6.setText(previousPayload);
                                iv6.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv6.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv6.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv6.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv6.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv6.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv6.setText(getString(R.string.Post));
                                iv6.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv6);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Gif reply: asBitmap makes Glide decode a single still frame instead of an
                    // animation.
                    case 8:
                        gif_rl.setVisibility(View.VISIBLE);
                        ImageView stillImageView = findViewById(R.id.stillGifImage);

                        try {
                            // The payload is loaded with the grid placeholder and source caching
                            // but no crop.
                            Glide.with(this)
                                    .load(payload)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .placeholder(R.drawable.home_grid_view_image_icon)
                                    .into(stillImageView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Binds the gif layout's suffix-9 views.
                        messageTime = findViewById(R.id.ts9);
                        messageDate = findViewById(R.id.date9);
                        singleTick = findViewById(R.id.single_tick_green9);
                        doubleTick = findViewById(R.id.double_tick_green9);
                        blueTick = findViewById(R.id.double_tick_blue9);
                        clock = findViewById(R.id.clock9);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv9);
                        TextView tv7 = findViewById(R.id.message_tv9);
                        ImageView iv7 = findViewById(R.id.initialMessage_iv9);
                        // Quoted preview for a gif reply, in the suffix-9 preview views.
                        switch (previousType) {
                            case 0:
                                tv7.setText(previousPayload);
                                iv7.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv7.setText(getString(R.string.Image));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv7.setText(getString(R.string.Video));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv7.setText(previousPayload);
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv7.setText(previousPayload);
                                iv7.setVisibility(View.VISIBLE);
                                iv7.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv7.setText(getString(R.string.Audio));
                                iv7.setVisibility(View.VISIBLE);
                                iv7.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv7.setText(getString(R.string.Sticker));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv7.setText(getString(R.string.Doodle));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv7.setText(getString(R.string.Gif));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv7.setText(previousPayload);
                                iv7.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv7.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv7.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv7.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv7.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv7.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv7.setText(getString(R.string.Post));
                                iv7.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv7);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Document reply: when the file is available the card shows its name, a type
                    // label and an icon derived from the stored extension.
                    case 9:
                        document_rl.setVisibility(View.VISIBLE);
                        final ImageView fileImageView = findViewById(R.id.fileImage);
                        final TextView fileNameView = findViewById(R.id.fileName);
                        final TextView fileTypeView = findViewById(R.id.fileType);
                        final ImageView download4 = findViewById(R.id.download4);
                        final RelativeLayout rl4 = findViewById(R.id.rl);
                        final TextView fnf4 = findViewById(R.id.fnf4);
                        // Cast like the other statuses; a null value throws on unboxing.
                        final int docDownloadStatus = (Integer) data.get("downloadStatus");
                        if (docDownloadStatus == 1) {
                            download4.setVisibility(View.GONE);
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // With permission and an existing file, name, label and icon are
                                // filled and the file row is shown.
                                if (new File(payload).exists()) {
                                    // fileName and extension come from the stored message, not
                                    // from the file on disk.
                                    String fileName = (String) data.get("fileName");
                                    String extension = (String) data.get("extension");
                                    fileNameView.setText(fileName);
                                    // The extension goes through findFileTypeFromExtension;
                                    // UNKNOWN is shown as the label and leaves the layout's
                                    // default icon.
                                    String fileType = findFileTypeFromExtension(extension);
                                    fileTypeView.setText(fileType);
                                    fileTypeView.setVisibility(View.VISIBLE);
                                    if (fileType.equals("PDF")) {
                                        fileImageView.setImageResource(R.drawable.ic_pdf);
                                    } else if (fileType.equals("DOC")) {
                                        fileImageView.setImageResource(R.drawable.ic_word);
                                    } else if (fileType.equals("PPT")) {
                                        fileImageView.setImageResource(R.drawable.ic_ppt);
                                    } else if (fileType.equals("XLS")) {
                                        fileImageView.setImageResource(R.drawable.ic_excel);
                                    } else if (fileType.equals("TXT")) {
                                        fileImageView.setImageResource(R.drawable.ic_txt);
                                    }
                                    // The file row is made visible only on this path, where the
                                    // file has been found.
                                    rl4.setVisibility(View.VISIBLE);
                                } else {
                                    // A missing file hides the file row and the type label and
                                    // shows the not-found label with its layout text.
                                    fnf4.setVisibility(View.VISIBLE);
                                    rl4.setVisibility(View.GONE);
                                    fileTypeView.setVisibility(View.GONE);
                                }
                            } else {
                                // Without permission the same parts are hidden and the label reads
                                // string_211.
                                rl4.setVisibility(View.GONE);
                                fileTypeView.setVisibility(View.GONE);
                                fnf4.setVisibility(View.VISIBLE);
                                fnf4.setText(getString(R.string.string_211));
                            }
                        } else {
                            // Not downloaded: name, label and icon are filled from the stored
                            // metadata without touching the file, and the visibility of the row
                            // and label stays as the layout defines it.
                            String fileName = (String) data.get("fileName");
                            String extension = (String) data.get("extension");
                            fileNameView.setText(fileName);
                            String fileType = findFileTypeFromExtension(extension);
                            fileTypeView.setText(fileType);
                            if (fileType.equals("PDF")) {
                                fileImageView.setImageResource(R.drawable.ic_pdf);
                            } else if (fileType.equals("DOC")) {
                                fileImageView.setImageResource(R.drawable.ic_word);
                            } else if (fileType.equals("PPT")) {
                                fileImageView.setImageResource(R.drawable.ic_ppt);
                            } else if (fileType.equals("XLS")) {
                                fileImageView.setImageResource(R.drawable.ic_excel);
                            } else if (fileType.equals("TXT")) {
                                fileImageView.setImageResource(R.drawable.ic_txt);
                            }
                            // The download icon is hidden on this path too.
                            download4.setVisibility(View.GONE);
                        }
                        // Binds the document layout's suffix-8 views.
                        messageTime = findViewById(R.id.ts8);
                        messageDate = findViewById(R.id.date8);
                        singleTick = findViewById(R.id.single_tick_green8);
                        doubleTick = findViewById(R.id.double_tick_green8);
                        blueTick = findViewById(R.id.double_tick_blue8);
                        clock = findViewById(R.id.clock8);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv8);
                        TextView tv8 = findViewById(R.id.message_tv8);
                        ImageView iv8 = findViewById(R.id.initialMessage_iv8);
                        // Quoted preview for a document reply, in the suffix-8 preview views.
                        switch (previousType) {
                            case 0:
                                tv8.setText(previousPayload);
                                iv8.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv8.setText(getString(R.string.Image));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv8.setText(getString(R.string.Video));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv8.setText(previousPayload);
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv8.setText(previousPayload);
                                iv8.setVisibility(View.VISIBLE);
                                iv8.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv8.setText(getString(R.string.Audio));
                                iv8.setVisibility(View.VISIBLE);
                                iv8.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv8.setText(getString(R.string.Sticker));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv8.setText(getString(R.string.Doodle));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv8.setText(getString(R.string.Gif));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv8.setText(previousPayload);
                                iv8.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv8.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv8.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv8.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv8.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv8.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv8.setText(getString(R.string.Post));
                                iv8.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv8);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    // Post reply: the payload is the post image, postTitle the title, and postType
                    // decides whether the play button shows.
                    case 13:
                        post_rl.setVisibility(View.VISIBLE);
                        final ImageView postImageView = findViewById(R.id.postImage);
                        ImageView playButton = findViewById(R.id.playButton);
                        final TextView postTitle = findViewById(R.id.title);
                        // A missing title sets null, which the TextView shows as empty.
                        postTitle.setText((String) data.get("postTitle"));
                        int postType = (Integer) data.get("postType");
                        // postType 0 hides the play button and any other value shows it; a null
                        // postType throws on unboxing.
                        playButton.setVisibility(postType == 0 ? View.GONE : View.VISIBLE);

                        try {
                            // The post image is loaded without crop or placeholder.
                            Glide.with(this)
                                    .load(payload)
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(postImageView);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Binds the post layout's suffix-11 views.
                        messageTime = findViewById(R.id.ts11);
                        messageDate = findViewById(R.id.date11);
                        singleTick = findViewById(R.id.single_tick_green11);
                        doubleTick = findViewById(R.id.double_tick_green11);
                        blueTick = findViewById(R.id.double_tick_blue11);
                        clock = findViewById(R.id.clock11);
                        messageTime.setTypeface(tf, Typeface.ITALIC);
                        messageDate.setTypeface(tf, Typeface.ITALIC);

                        previousHeading = findViewById(R.id.senderName_tv11);
                        TextView tv9 = findViewById(R.id.message_tv11);
                        ImageView iv9 = findViewById(R.id.initialMessage_iv11);
                        // Quoted preview for a post reply, in the suffix-11 preview views.
                        switch (previousType) {
                            case 0:
                                tv9.setText(previousPayload);
                                iv9.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv9.setText(getString(R.string.Image));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                tv9.setText(getString(R.string.Video));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                tv9.setText(previousPayload);
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(R.drawable.image)
                                            .bitmapTransform(new CenterCrop(this), new BlurTransformation(this, 5))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                tv9.setText(previousPayload);
                                iv9.setVisibility(View.VISIBLE);
                                iv9.setImageResource(R.drawable.ic_default_profile_pic);
                                break;
                            case 5:
                                tv9.setText(getString(R.string.Audio));
                                iv9.setVisibility(View.VISIBLE);
                                iv9.setImageResource(R.drawable.ic_play_arrow_black_48px);
                                break;
                            case 6:
                                tv9.setText(getString(R.string.Sticker));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                tv9.setText(getString(R.string.Doodle));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                tv9.setText(getString(R.string.Gif));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                tv9.setText(previousPayload);
                                iv9.setVisibility(View.VISIBLE);
                                String ext = bundle.getString("previousFileType");
                                if (ext.equals("PDF")) {
                                    iv9.setImageResource(R.drawable.ic_pdf);
                                } else if (ext.equals("DOC")) {
                                    iv9.setImageResource(R.drawable.ic_word);
                                } else if (ext.equals("PPT")) {
                                    iv9.setImageResource(R.drawable.ic_ppt);
                                } else if (ext.equals("XLS")) {
                                    iv9.setImageResource(R.drawable.ic_excel);
                                } else if (ext.equals("TXT")) {
                                    iv9.setImageResource(R.drawable.ic_txt);
                                }
                                break;
                            case 13:
                                tv9.setText(getString(R.string.Post));
                                iv9.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(this)
                                            .load(previousPayload)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(R.drawable.home_grid_view_image_icon)
                                            .into(iv9);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                }

                // Status 3 shows the blue double tick, 2 the double tick, 1 the single tick, and
                // every other value, including 0, the clock. The views toggled are the ones the
                // chosen case bound.
                if (deliveryStatus == 3) {
                    clock.setVisibility(View.GONE);
                    singleTick.setVisibility(View.GONE);
                    doubleTick.setVisibility(View.GONE);
                    blueTick.setVisibility(View.VISIBLE);
                } else if (deliveryStatus == 2) {
                    clock.setVisibility(View.GONE);
                    singleTick.setVisibility(View.GONE);
                    doubleTick.setVisibility(View.VISIBLE);
                    blueTick.setVisibility(View.GONE);
                } else if (deliveryStatus == 1) {
                    clock.setVisibility(View.GONE);
                    singleTick.setVisibility(View.VISIBLE);
                    doubleTick.setVisibility(View.GONE);
                    blueTick.setVisibility(View.GONE);
                } else {
                    clock.setVisibility(View.VISIBLE);
                    singleTick.setVisibility(View.GONE);
                    doubleTick.setVisibility(View.GONE);
                    blueTick.setVisibility(View.GONE);
                }

                // The quoted sender's name comes from the previousName extra; a missing extra sets
                // null, shown as empty.
                previousHeading.setText(bundle.getString("previousName"));
                // Ts from the stored message feeds setMessageTime, which writes into the time and
                // date views the chosen case bound.
                setMessageTime((String) data.get("Ts"));
                // The status request starts only after the layout is complete, so addMembersData
                // writes into lists and labels that are already set up.
                requestDeliveryStatus();
            } else {
                // The message is not in the local store: only the NotFound snackbar shows, and no
                // status request is made.
                if (root != null) {
                    Snackbar snackbar = Snackbar.make(root, getString(R.string.NotFound), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // Back navigation runs 500 ms later, after the snackbar has appeared;
                // onBackPressed leaves only when no call is active or the call is minimized.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        }
    }

    /**
     * Shows the tick of the status, as setupActivity maps it. The NullPointerException catch covers
     * events that arrive before setupActivity has pointed the tick fields at a layout.
     */
    private void updateMessageDeliveryStatus(int deliveryStatus) {
        try {
            // Status 0 or 4 shows the clock and status 2 only the double tick; the four conditions
            // cover every int, so exactly one icon is visible.
            clock.setVisibility(deliveryStatus < 1 || deliveryStatus > 3 ? View.VISIBLE : View.GONE);
            singleTick.setVisibility(deliveryStatus == 1 ? View.VISIBLE : View.GONE);
            doubleTick.setVisibility(deliveryStatus == 2 ? View.VISIBLE : View.GONE);
            blueTick.setVisibility(deliveryStatus == 3 ? View.VISIBLE : View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the chat background from a wallpaper type and its data. 0 parses the data as a color, 1
     * loads the bundled chat background, 2 paints plain white, and 3 to 5 load the data through
     * Glide as an image source. The chosen work is wrapped in a runnable and run on the UI thread;
     * an unknown type returns without changing the background.
     */
    private void updateWallpaper(int wallpaperType, final String wallpaperData) {
        // A one-element array holds the runnable picked by the switch; the default case returns
        // before the array is used, so the final call never receives null.
        final Runnable[] runnable = {null};
        switch (wallpaperType) {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; a string it cannot
            // parse throws IllegalArgumentException out of the runnable.
            case 0:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        // The image is cleared so the color is not hidden behind an earlier
                        // picture.
                        chatBackground.setImageDrawable(null);
                        chatBackground.setBackgroundColor(Color.parseColor(wallpaperData));
                    }
                };
                break;
            case 1:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        // Type 1 posts to the UI thread a second time from inside the outer
                        // runnable, so the Glide load runs on the main thread either way.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(ReplyMessageAcknowledgement.this)
                                        .load(R.drawable.chat_background)
                                        .crossFade()
                                        .centerCrop()
                                        .into(chatBackground);
                            }
                        });
                    }
                };
                break;
            case 2:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 ignores wallpaperData and clears any image before painting white.
                        chatBackground.setImageDrawable(null);
                        chatBackground.setBackgroundColor(ContextCompat.getColor(ReplyMessageAcknowledgement.this, R.color.color_white));
                    }
                };
                break;
            case 3:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        // Types 3, 4 and 5 share this load; crossFade fades the new image in over
                        // the old one, and centerCrop fills the view.
                        Glide.with(ReplyMessageAcknowledgement.this)
                                .load(wallpaperData)
                                .crossFade()
                                .centerCrop()
                                .into(chatBackground);
                    }
                };
                break;
            case 4:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(ReplyMessageAcknowledgement.this)
                                .load(wallpaperData)
                                .crossFade()
                                .centerCrop()
                                .into(chatBackground);
                    }
                };
                break;
            case 5:
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(ReplyMessageAcknowledgement.this)
                                .load(wallpaperData)
                                .crossFade()
                                .centerCrop()
                                .into(chatBackground);
                    }
                };
                break;
            // Any other type leaves the background as it is.
            default:
                return;
        }
        // runOnUiThread runs the runnable at once when called on the main thread and posts it from
        // any other thread.
        runOnUiThread(runnable[0]);
    }

    /**
     * Otto subscriber for JSON events on the app bus. callMinimized brings the chat screen
     * forward. A MessageResponse for this same messageId and documentId shows the single tick. The
     * eventName test comes first, so other events need no messageId. A missing key throws
     * JSONException and the event is ignored.
     */
    @Subscribe
    public void getMessage(JSONObject object) {
        try {
            if (object.getString("eventName").equals("callMinimized")) {
                minimizeCallScreen(object);
            } else if (object.getString("eventName").equals(MqttEvents.MessageResponse.value)
                    && object.getString("messageId").equals(messageId) && object.getString("docId").equals(documentId)) {
                // Only the single tick is set: an acknowledgement event for this message moves the
                // display to status 1, whatever it showed before.
                updateMessageDeliveryStatus(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves only while there is no active call or the call is minimized; during an
        // active call that is not minimized the press does nothing.
        if (!AppController.getInstance().isActiveOnACall() || AppController.getInstance().isCallMinimized()) {
            super.onBackPressed();
            // After the default back handling, supportFinishAfterTransition finishes the activity,
            // running any shared-element return transition first.
            supportFinishAfterTransition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds every per-type container and both lists; they must be bound before
        // setupActivity hides and fills them.
        setContentView(R.layout.gc_reply_message_info);
        ImageView close = findViewById(R.id.close);
        chatBackground = findViewById(R.id.chatBackground);
        root = findViewById(R.id.root);
        message_rl = findViewById(R.id.message_rl);
        image_rl = findViewById(R.id.image_rl);
        video_rl = findViewById(R.id.video_rl);
        location_rl = findViewById(R.id.location_rl);
        contact_rl = findViewById(R.id.contact_rl);
        audio_rl = findViewById(R.id.audio_rl);
        sticker_rl = findViewById(R.id.sticker_rl);
        doodle_rl = findViewById(R.id.doodle_rl);
        gif_rl = findViewById(R.id.gif_rl);
        document_rl = findViewById(R.id.document_rl);
        post_rl = findViewById(R.id.post_rl);

        RecyclerView deliveredRecyclerView = findViewById(R.id.delivered_rv);
        // setHasFixedSize tells the list that its own size does not change when items are added.
        deliveredRecyclerView.setHasFixedSize(true);
        // The adapters are created before setupActivity runs, because the status response it
        // triggers notifies them.
        mDeliveryAdapter = new MessageAcknowledgementAdapter(this, mDeliveredData);
        deliveredRecyclerView.setItemAnimator(new DefaultItemAnimator());
        deliveredRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deliveredRecyclerView.setAdapter(mDeliveryAdapter);

        // The read list is set up the same way, with its own adapter and backing list.
        RecyclerView readRecyclerView = findViewById(R.id.read_rv);
        readRecyclerView.setHasFixedSize(true);
        mReadAdapter = new MessageAcknowledgementAdapter(this, mReadData);
        readRecyclerView.setItemAnimator(new DefaultItemAnimator());
        readRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        readRecyclerView.setAdapter(mReadAdapter);

        // Runs with the launching intent; tf still holds the value from its field initializer at
        // this point.
        setupActivity(getIntent());
        // Reassigns the same regular font, used for the two list headings.
        tf = AppController.getInstance().getRegularFont();
        TextView delivered = findViewById(R.id.delivered);
        TextView read = findViewById(R.id.read);
        delivered.setTypeface(tf, Typeface.NORMAL);
        read.setTypeface(tf, Typeface.NORMAL);
        // The close button goes through onBackPressed, so it obeys the same call check as the back
        // key.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Registered after setup, so events posted on the bus before this point never reach
        // getMessage.
        bus.register(this);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_container);
        // The collapsing layout does not draw its own title; the title text and colors are still
        // stored on it.
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.color_white));
        collapsingToolbarLayout.setTitle(getString(R.string.MessageInfo));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, then destroys the map view found by id; this runs for every
        // reply type, including those whose map was never created.
        bus.unregister(this);
        ((MapView) findViewById(R.id.map)).onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Called once the location map is ready: the field keeps the map, a marker with an empty
        // title is placed at positionSelected and the camera jumps there at zoom 16 without
        // animation.
        mMap = googleMap;
        // The map toolbar is the small bar the map shows when the user taps a marker.
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.addMarker(new MarkerOptions().position(positionSelected).title(""));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(positionSelected, 16.0f));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for the new message: setupActivity redraws the preview and sends
        // a new status request. getIntent() still returns the first intent because setIntent is
        // not called. The members of the previous message go first.
        mReadData.clear();
        mDeliveredData.clear();
        mReadAdapter.notifyDataSetChanged();
        mDeliveryAdapter.notifyDataSetChanged();
        setupActivity(intent);
    }

    /**
     * Reads the wallpaper stored for documentId and applies it. doInBackground posts the work
     * straight to the UI thread, so the database read and updateWallpaper both run on the main
     * thread.
     */
    private class getWallpaperDetails extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, Object> wallpaperDetails = AppController.getInstance().getDbController().getWallpaperDetails(documentId);
                        // A missing wallpaperData stays null, which types 1 and 2 do not read.
                        String wallpaperData = wallpaperDetails.get("wallpaperData") != null ? (String) wallpaperDetails.get("wallpaperData") : null;
                        // The type is cast to Integer; a missing details map or type value throws,
                        // and the catch falls back to type 1, the bundled background.
                        updateWallpaper((Integer) wallpaperDetails.get("wallpaperType"), wallpaperData);
                    } catch (Exception e) {
                        updateWallpaper(1, null);
                    }
                }
            });
            // The task yields no result, so it returns null.
            return null;
        }
    }
}
