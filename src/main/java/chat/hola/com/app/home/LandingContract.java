/*
 * Pairs the main screen with its presenter: the screen calls Presenter methods and the presenter
 * answers through View. Setting a profile picture runs launchImagePicker, then parseMedia, which
 * asks the view to crop the image. Then parseCroppedImage uploads the result and ends in
 * showProfilePic.
 */
package chat.hola.com.app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.models.WalletResponse;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: what its presenter asks of the server and answers the screen with.
 */
public interface LandingContract {

    interface View {
        /**
         * The presenter may pass a null msg with a string resource id, as it does when reading a
         * cropped image fails.
         */
        void showMessage(String msg, int resId);

        void showSnackMsg(int messageResourceId);

        void showLoader();

        void hideLoader();

        /**
         * Called when a server answer comes back with status 401.
         */
        void sessionExpired();

        void userBlocked();

        void isInternetAvailable(boolean connected);

        /**
         * Called by the presenter whenever the app's connection listener reports a change.
         */
        void internetStatusChanged(boolean isInternet);

        void reload();

        void hideActionBar();

        void visibleActionBar();

        void pushFragment(Fragment fragment);

        boolean selectFragment(MenuItem item);

        void selectTab(BottomNavigationView bottomNavigationView, int position);

        void showProfilePic(String url, boolean isStar, String name, boolean isBusinessProfile, boolean isBusinessProfileActivated);

        void showBalance(WalletResponse.Data.Wallet wallet);

        /**
         * Receives the wallet's KYC status as read by kycVerification.
         */
        void gotoWalletDashboard(Integer walletState);

        void showPendingCalls(Data data);

        void launchImagePicker(Intent intent);

        void launchCropImage(Uri data);

        void launchPostActivity(CameraOutputModel data);
    }

    interface Presenter {
        void patchLatLong(String token, double latitude, double longitude);

        void friends();

        void getPendingCalls();

        void getWalletBalance();

        void kycVerification();

        void instagramShare(String type, String path);

        void launchImagePicker();

        void parseMedia(int requestCode, int resultCode, Intent data);

        void parseCroppedImage(int requestCode, int resultCode, Intent data);
    }
}
