/*
 * Runs the main screen's server requests and media steps for the view. Most requests go through
 * call(), which skips guests, subscribes on an I/O thread and delivers on the main thread. call()
 * passes a 200 body to a handler and turns a 401 into sessionExpired; friends() has its own
 * version of that path. Results reach the screen only through the view's methods, and the new
 * profile picture is also saved in the session.
 */
package chat.hola.com.app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okio.Okio;

import retrofit2.Response;

/**
 * The main screen's presenter: its server calls, each made off the main thread with the signed-in
 * user's token and answered on the main thread. A guest has nothing on the server, so for a guest
 * the calls are not made. An answer 401 means the session has ended.
 */
public class LandingPresenter implements LandingContract.Presenter, AppController.ConnectivityListener {

    private final LandingContract.View view;
    private final HowdooService service;
    private final SessionManager sessionManager;
    private final Context context;

    @Inject
    LandingPresenter(LandingContract.View view, HowdooService service, SessionManager sessionManager, Context context) {
        this.view = view;
        this.service = service;
        this.sessionManager = sessionManager;
        this.context = context;
    }

    /** Makes the call for a signed-in user and hands a 200 answer's body to onOk. */
    private <T> void call(Observable<Response<T>> request, Consumer<T> onOk) {
        // For a guest nothing is subscribed, so neither onOk nor sessionExpired ever runs.
        if (AppController.getInstance().isGuest()) {
            return;
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any other status, such as 404 or 500, is dropped without telling the view,
                    // and network errors are only printed.
                    if (response.code() == 200) {
                        onOk.accept(response.body());
                    } else if (response.code() == 401) {
                        view.sessionExpired();
                    }
                }, Throwable::printStackTrace);
    }

    private String token() {
        return AppController.getInstance().getApiToken();
    }

    @Override
    public void patchLatLong(String token, double latitude, double longitude) {
        Map<String, Object> location = new HashMap<>();
        location.put("latitude", latitude);
        location.put("longitude", longitude);
        // Uses the token it is given rather than token(), and ignores the answer body.
        call(service.patchLatLong(token, Constants.LANGUAGE, location), body -> {
        });
    }

    @Override
    public void friends() {
        // getFriends answers with an object that carries its own code and result instead of a
        // Retrofit Response. call() cannot take it, so the guest check is repeated here.
        if (AppController.getInstance().isGuest()) {
            return;
        }
        // Unlike call(), a 401 here does not end the session; every non-200 answer is ignored.
        service.getFriends(token(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        // The fetched flag is set only on a 200, so a failed call leaves it as it
                        // was.
                        AppController.getInstance().setFriendsFetched(true);
                        // Group chat's message info shows members by the names the user knows them by.
                        Map<String, String> names = new HashMap<>();
                        for (Friend friend : response.getResult()) {
                            // If two friends share an id, the later one's name wins.
                            names.put(friend.getId(), friend.getFullName());
                        }
                        AppController.getInstance().getDbController()
                                .saveFriendNames(AppController.getInstance().getFriendsDocId(), names);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void getPendingCalls() {
        call(service.pendingCall(token(), Constants.LANGUAGE), body -> {
            if (body.getData() != null) {
                view.showPendingCalls(body.getData());
            }
        });
    }

    @Override
    public void getWalletBalance() {
        call(service.wallet(token(), Constants.LANGUAGE), body -> view.showBalance(body.getData().getWallet()));
    }

    @Override
    public void kycVerification() {
        view.showLoader();
        // doFinally comes after the switch to the main thread, so hideLoader runs there whether
        // the call succeeds, fails or is disposed.
        call(service.wallet(token(), Constants.LANGUAGE).observeOn(AndroidSchedulers.mainThread()).doFinally(view::hideLoader),
                body -> view.gotoWalletDashboard(body.getData().getKycStatus()));
    }

    /** Offers the media of the post just made to Instagram. */
    @Override
    public void instagramShare(String type, String path) {
        // Any type other than "video", including null, is shared as an image. FileProvider turns
        // the local path into a content URI under the app's provider authority, and the
        // read-permission flag lets Instagram open it.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("video".equals(type) ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, "com.engageapp.android.provider", new File(path)))
                .setPackage("com.instagram.android")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // context may not be an Activity, and starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_post))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void launchImagePicker() {
        view.launchImagePicker(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** A picked picture goes on to be cropped. */
    @Override
    public void parseMedia(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked here. A cancelled pick, or a result without a URI, does
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            view.launchCropImage(data.getData());
        }
    }

    /** The cropped picture becomes the user's profile picture, on the server and on the screen. */
    @Override
    public void parseCroppedImage(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Map<String, String> image = new HashMap<>();
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            // Reads the whole cropped image into memory and sends it as one Base64 string; NO_WRAP
            // keeps line breaks out of it. The try block closes the stream.
            image.put("image", Base64.encodeToString(Okio.buffer(Okio.source(in)).readByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // If the image cannot be read, the view gets only the string resource with null as
            // msg, and nothing is uploaded.
            view.showMessage(null, R.string.crop_failed);
            return;
        }
        call(service.profilePicture(token(), Constants.LANGUAGE, image),
                body -> {
                    // The answer's data is stored as the session's profile picture and then passed
                    // to showProfilePic as its url.
                    sessionManager.setUserProfilePic(body.getData());
                    // The update time is the current time in milliseconds, stored as a string.
                    sessionManager.setUserProfilePicUpdateTime(String.valueOf(System.currentTimeMillis()));
                    view.showProfilePic(body.getData(), sessionManager.isStar(), sessionManager.getUserName(),
                            sessionManager.isBusinessProfileAvailable(), sessionManager.isBusinessProfile());
                });
    }

    /** The main screen does nothing with a change of connection: it only hears of it. */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        view.internetStatusChanged(isConnected);
    }
}
