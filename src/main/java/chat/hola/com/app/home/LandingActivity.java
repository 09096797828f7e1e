/*
 * Main screen of the app: a bottom bar switches among injected tab fragments, and the home tab
 * holds two feeds, For You and Following. Fragments are shown and hidden inside one
 * FragmentTransaction kept in ft. selectFragment begins it, fragment() queues hides, and the
 * chosen tab's show or pushFragment commits it; changeTab does the same for the two feeds. The
 * activity is the view for LandingPresenter: the presenter calls back to show balance, pending
 * calls, loaders and pickers, and picker, crop and post results come back through onActivityResult
 * to the presenter. onCreate binds views, the bus, ads, the chat badge, location and an IP lookup.
 * onResume refreshes balance and picture and re-selects the tab from an intent extra or the stored
 * home tab.
 */
package chat.hola.com.app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.DublyCamera.CameraActivity;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.ImageCropper.CropImage;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.Utilities.BottomNavigationViewHelper;
import chat.hola.com.app.Utilities.ClearGlideCacheAsyncTask;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;
import chat.hola.com.app.cameraActivities.SandriosCamera;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.home.activity.ActivitiesFragment;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.IPServicePojo;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.post.model.UploadObserver;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.settings.SettingsActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;

import com.appscrip.video.call.CallingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.otto.Bus;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class LandingActivity extends DaggerAppCompatActivity implements LandingContract.View, SandriosCamera.CameraCallback, BottomNavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = LandingActivity.class.getSimpleName();
    /**
     * Request code matched in onRequestPermissionsResult; a grant there opens CameraActivity with
     * no extras.
     */
    private static final int REQUEST_CODE = 111;
    /**
     * Static, so it is shared by every instance; each call of fragment() clears it, whatever tab
     * is chosen.
     */
    public static boolean isConnect = false;
    /**
     * Request code for PostActivity, started in onComplete; only a RESULT_OK reply with it is
     * passed to the presenter's instagramShare.
     */
    private final int CAMERA_REQUEST = 222;
    /**
     * Request code for the image picker started by launchImagePicker; any reply with it, even a
     * cancel, goes to the presenter's parseMedia.
     */
    private final int RESULT_LOAD_IMAGE = 1;
    @BindView(R.id.linearPostTabs)
    public LinearLayout linearPostTabs;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.actionBarRl)
    RelativeLayout actionBarRl;
    /**
     * Shared across calls: selectFragment or changeTab(..., true) begins it, fragment() and
     * changeTab queue hides on it, and a show or pushFragment commits it. A committed transaction
     * cannot be reused, so a new one must be begun before every tab change.
     */
    private FragmentTransaction ft;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer)
    public LinearLayout right_drawer;
    @BindView(R.id.tvName)
    TextView tVName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.searchIv)
    ImageView searchIv;
    @BindView(R.id.profilePicIv)
    public ImageView ivProfilePic;
    @BindView(R.id.iV_plus)
    public ImageView iV_plus;
    @BindView(R.id.tVFollowing)
    TextView tVFollowing;
    @BindView(R.id.tVForYou)
    TextView tVForYou;
    @BindView(R.id.iVcamera)
    public ImageView iVcamera;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    Loader loader;
    @BindView(R.id.ivDp)
    ImageView ivDp;
    /**
     * Found in the badge layout that onCreate inflates into the bottom bar's fourth item view;
     * null until then.
     */
    private TextView chatBadge;
    /**
     * Set by the first back press on a feed and cleared two seconds later by a posted runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Unbinder unbinder;
    private boolean isStar = false;
    /**
     * Keeps the "PostActivity" caller extra from acting more than once per intent; onNewIntent
     * clears it.
     */
    private boolean isMoveDone = false;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Static and taken from AppController when the class loads, so all instances share one bus;
     * registered in onCreate and unregistered in onDestroy.
     */
    private static Bus bus = AppController.getBus();
    /**
     * Which feed the home tab shows: true for popularFragment (For You), false for homeFragment
     * (Following). It survives tab switches, so returning home reopens the same feed.
     */
    private boolean isPopular = true;
    @Inject
    ImageSourcePicker imageSourcePicker;
    @Inject
    ConnectFragment connectFragment;
    @Inject
    ContactFragment contactFragment;
    @Inject
    ProfileFragment profileFragment;
    @Inject
    ActivitiesFragment activitiesFragment;
    @Inject
    HomeFragment homeFragment;
    @Inject
    PopularFragment popularFragment;
    @Inject
    SessionManager sessionManager;
    @Inject
    TrendingFragment trendingFragment;
    @Inject
    LandingPresenter landingPresenter;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    LiveUsersFragment liveUsersFragment;
    @Inject
    ConnectionObserver connectionObserver;
    @Inject
    UploadObserver uploadObserver;
    @Inject
    BlockDialog blockDialog;
    /**
     * Loaded once in onCreate and loaded again each time an ad closes, so a fresh ad is ready
     * after every display.
     */
    public InterstitialAd mInterstitialAd;
    @Inject
    NetworkConnector networkConnector;

    /**
     * This method is for giving permissions to app regarding the location access
     * */
    private void checkLocationPermissions() {
        // Both location permissions are asked for together. The last location is read only when
        // both are granted, and an error is only printed.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        System.out.println(TAG + " "+permissions);
                        // Continuing the request lets the system dialog appear without a rationale
                        // screen first.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            fetchLastLocation();
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        System.out.println(TAG + " "+error);
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * This method is for getting fetching last Location of that user which is currently logged-in
     * */
    private void fetchLastLocation()
    {

        // The client is created again on every call and kept in the field.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Returns early only when neither permission is held; holding either one is enough to go
        // on.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The success listener is tied to this activity, so the Tasks API drops it when the
        // activity stops.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            // Got last known location. In some rare situations this can be null.
            if (location != null)
            {
                // The location is stored in the session before the presenter sends its latitude
                // and longitude with the API token.
                sessionManager.setCurrentLocation(location);
                landingPresenter.patchLatLong(AppController.getInstance().getApiToken(),location.getLatitude(),location.getLongitude());
            }

        });
    }

    /**
     * This method shows or hides the fragments after clicking an icon of the BottomNavigationView
     *
     * @param id menu item id
     * @return boolean
     * */

    private boolean fragment(int id) {
        // Reads the field ft, which must already be begun; selectFragment begins it before calling
        // here.
        isConnect = false;
        // Each accepted case returns true, so selectFragment checks its item. A guest choosing
        // trending, chat, friends or camera gets the sign-in dialog and false instead, and the
        // begun transaction is not committed.
        switch (id) {
            case R.id.home:
                isStar = false;
                if (trendingFragment.isAdded()) {
                    ft.hide(trendingFragment);
                }
                if (activitiesFragment.isAdded()) {
                    ft.hide(activitiesFragment);
                }
                if (profileFragment.isAdded()) {
                    ft.hide(profileFragment);
                }
                // Passing false reuses ft, so the hides above and the feed's show or add are
                // committed together inside changeTab.
                changeTab(isPopular,false);
                // The home feed sits under a transparent bar with white icons. The other tabs
                // restore a white bar and clear the tint list so the menu's own icon colors show.
                bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.transparent));
                bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(LandingActivity.this, R.color.landing_icon_all_white));
                // The stored value is read back by onResume as a menu position for selectTab: 0
                // here, 1 for trending, 3 for chat, 4 for friends.
                sessionManager.setHomeTab(0);
                return true;
            case R.id.trending:
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                } else {
                    isStar = false;
                    // Both feeds stop their media before being hidden, so playback does not go on
                    // behind another tab.
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    if (homeFragment.isAdded()) {
                        ft.hide(homeFragment);
                    }
                    if (popularFragment.isAdded()) {
                        ft.hide(popularFragment);
                    }
                    if (activitiesFragment.isAdded()) {
                        ft.hide(activitiesFragment);
                    }
                    if (profileFragment.isAdded()) {
                        ft.hide(profileFragment);
                    }
                    // A fragment already added is shown and committed here. One not yet added is
                    // added and committed by pushFragment on the same ft.
                    if (trendingFragment.isAdded() ) {
                        ft.show(trendingFragment);
                        ft.commitAllowingStateLoss();
                        trendingFragment.changeVisibilityOfViews();
                    } else {
                        pushFragment(trendingFragment);
                    }
                    // Brings back the action bar and the inset frame that the full-screen feeds
                    // remove.
                    visibleActionBar();

                    bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.color_white));
                    bottomNavigationView.setItemIconTintList(null);
                    sessionManager.setHomeTab(1);
                    return true;
                }
            case R.id.chat:
                 if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                } else {
                    isStar = false;
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    if (homeFragment.isAdded()) {
                        ft.hide(homeFragment);
                    }
                    if (popularFragment.isAdded()) {
                        ft.hide(popularFragment);
                    }
                    if (trendingFragment.isAdded()) {
                        ft.hide(trendingFragment);
                    }
                    if (profileFragment.isAdded()) {
                        ft.hide(profileFragment);
                    }
                    if (activitiesFragment.isAdded()) {
                        ft.show(activitiesFragment);
                        ft.commitAllowingStateLoss();
                        activitiesFragment.changeVisibilityOfViews();
                    } else {
                        pushFragment(activitiesFragment);
                    }
                    visibleActionBar();
                    sessionManager.setHomeTab(3);
                    bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.color_white));
                    bottomNavigationView.setItemIconTintList(null);
                    return true;
                }
            case R.id.friends:
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                } else {
                    homeFragment.resetMediaPlayer();
                    popularFragment.resetMediaPlayer();
                    if (trendingFragment.isAdded()) {
                        ft.hide(trendingFragment);
                    }
                    if (activitiesFragment.isAdded()) {
                        ft.hide(activitiesFragment);
                    }
                    if (homeFragment.isAdded()) {
                        ft.hide(homeFragment);
                    }
                    if (popularFragment.isAdded()) {
                        ft.hide(popularFragment);
                    }
                    if (profileFragment.isAdded()) {
                        ft.show(profileFragment);
                        ft.commitAllowingStateLoss();
                        profileFragment.changeVisibilityOfViews();
                    } else {
                        pushFragment(profileFragment);
                    }
                    visibleActionBar();
                    sessionManager.setHomeTab(4);
                    bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.color_white));
                    bottomNavigationView.setItemIconTintList(null);
                    return true;
                }
            case R.id.camera:
                if (AppController.getInstance().isGuest()) {
                    AppController.getInstance().openSignInDialog(this);
                    return false;
                } else {
                    isStar = false;
                    // Camera opens another activity, so ft and the stored home tab are left
                    // untouched.
                    openCamera();
                    return true;
                }
        }
        // Reached only for an id that no case matches: the home tab is stored and false leaves the
        // item unchecked.
        sessionManager.setHomeTab(0);
        return false;
    }

    /**
     * This method is used to get the className from the context parameter which is passed
     *
     * @param context
     * @return String
     * */
    public static String getLauncherClassName(Context context) {

        // Lists every launcher activity on the device. It returns the name of the first one whose
        // package equals this app's package, compared without case, and returns null when none
        // matches.
        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }

        return null;
    }



    /**
     * This method is for opening the camera after taking permissions for opening it
     *
     * */
    private void openCamera() {
        // Storage read and write are asked for together. Only when both are granted does a camera
        // screen open, chosen by the AppController flag, with the extra "call" set to "post".
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (AppController.getInstance().isFullScreenCameraTobeOpened()) {
                                startActivity(new Intent(LandingActivity.this, CameraActivity.class).putExtra("call","post"));
                            } else {
                                startActivity(new Intent(LandingActivity.this, CameraInFragmentsActivity.class).putExtra("call","post"));
                            }
                        }

                        // Checked apart from the grant test, so a permanently refused permission
                        // shows the toast and no camera opens.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showMessage(null, R.string.permission_requires);
                        }
                    }
                }).onSameThread().check();
    }

    public static void setBadge(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        // Without a launcher activity there is no class name to send, so no broadcast goes out.
        if (launcherClassName == null) {
            return;
        }
        // Broadcast for launchers that listen for this badge action; onCreate sends a count of 0
        // to clear the icon's badge.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }


    @OnClick(R.id.activity)
    public void activity() {
        isStar = false;
        startActivity(new Intent(LandingActivity.this, UserActivitiesActivity.class));
    }

    /**
     * This method is for opening camera from the camera button click on the ActionBar
     * */
    @OnClick(R.id.iVcamera)
    public void cameraClick() {
        // Same guest rule as the camera tab. Because this is reached from the action bar icon, no
        // tab or transaction is involved.
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
        } else {
            isStar = false;
            openCamera();
        }

    }

    /**
     * This method switches between the For You and Following tabs
     * @param isPopular true to show the For You tab
     * @param isPush true to begin a new fragment transaction
     */
    public void changeTab(boolean isPopular, boolean isPush) {
        // Stored first, so later calls to fragment() for the home tab reopen this feed.
        this.isPopular = isPopular;
        // With false, the caller must have begun ft already, as selectFragment does before
        // fragment() calls here for the home tab.
        if (isPush) {
            ft = getSupportFragmentManager().beginTransaction();
        }
        if (isPopular) {
            // The feed being hidden stops its media. The label of the chosen feed turns white and
            // the other turns grey.
            homeFragment.resetMediaPlayer();
            tVForYou.setTextColor(ContextCompat.getColor(this,R.color.color_white));
            tVFollowing.setTextColor(ContextCompat.getColor(this,R.color.star_grey));
            if (homeFragment.isAdded()) {
                ft.hide(homeFragment);
            }
            // Example: the first switch to For You finds popularFragment not yet added, and
            // pushFragment adds it. Later switches only show it, refresh its views and reset
            // playback on its list.
            if (popularFragment.isAdded()) {
                ft.show(popularFragment);
                ft.commitAllowingStateLoss();
                popularFragment.changeVisibilityOfViews();
                popularFragment.resetPlayBackOnList();
            } else {
                pushFragment(popularFragment);
            }
        } else {
            popularFragment.resetMediaPlayer();
            tVForYou.setTextColor(ContextCompat.getColor(this,R.color.star_grey));
            tVFollowing.setTextColor(ContextCompat.getColor(this,R.color.color_white));
            if (popularFragment.isAdded()) {
                ft.hide(popularFragment);
            }
            if (homeFragment.isAdded() ) {
                ft.show(homeFragment);
                ft.commitAllowingStateLoss();
                homeFragment.changeVisibilityOfViews();
                homeFragment.resetPlayBackOnList();
            } else {
                pushFragment(homeFragment);
            }
        }
    }

    @OnClick(R.id.iV_plus)
    public void chatOptions() {
        Activity activity = this;
        View anchorView = iV_plus;
        PopupMenu contextMenu = new PopupMenu(activity, anchorView);
        // Inflating popup menu from plus_icon_menu.xml file
        contextMenu.getMenuInflater().inflate(
                R.menu.plus_icon_menu, contextMenu.getMenu());
        // Each entry starts its own screen. Group and secret chat bring an existing instance to
        // the front rather than stacking a new one, and any other item still counts as handled.
        contextMenu.setOnMenuItemClickListener(item -> {
            Intent intent;
            switch (item.getItemId()) {
                case R.id.newChat:
                    startActivity(new Intent(activity, ContactActivity.class));
                    return true;
                case R.id.groupChat:
                    intent = new Intent(LandingActivity.this,CreateGroup.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return true;
                case R.id.secretChat:
                    intent = new Intent(LandingActivity.this,ContactsSecretChat.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return true;
            }
            return true;
        });

        contextMenu.show();

    }

    @OnClick(R.id.tVFollowing)
    public void followingClick() {
        // Guests cannot open the Following feed. A tap on the feed already showing does nothing,
        // so no new transaction begins.
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
        } else if (isPopular) {
            changeTab(false, true);
        }
    }


    @OnClick(R.id.tVForYou)
    public void forYouClick() {

        // For You has no guest check, and a tap acts only while Following is showing.
        if (!isPopular) {
            changeTab(true, true);
        }
    }

    public void fullScreenFrame() {
        // Sets a translucent status bar and lets the frame fill the whole root, so the feed runs
        // under both bars; removeFullScreenFrame undoes both steps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParam);
    }

    @Override
    public void gotoWalletDashboard(Integer walletState) {
        // The screen is chosen by walletScreen from the state the presenter passes.
        startActivity(walletScreen(this, walletState));
    }

    /** The wallet's screen for the state of the user's KYC check; the profile routes it the same. */
    public static Intent walletScreen(Context context, Integer walletState) {
        Intent intent;
        // The switch unboxes walletState, so null throws NullPointerException. Example: 0 opens
        // ValidateActivity with the not-verified image, title and message; 1 opens
        // WalletDashboardActivity; any other value, such as 2, opens KycActivity.
        switch (walletState) {
            case 0:
                intent = new Intent(context, ValidateActivity.class)
                        .putExtra("image", R.drawable.ic_validate)
                        .putExtra("title", context.getString(R.string.kyc_not_verified))
                        .putExtra("message", context.getString(R.string.kyc_not_verified_message));
                break;

            case 1:
                intent = new Intent(context, WalletDashboardActivity.class);
                break;

            default:
                intent = new Intent(context, KycActivity.class);
                break;
        }
        return intent;
    }

    @Override
    public void hideActionBar() {
        actionBarRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        // Does nothing when no loader exists or it is already closed.
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    @Override
    public void internetStatusChanged(boolean isInternet) {

    }

    @Override
    public void isInternetAvailable(boolean connected) {

    }

    @Override
    public void launchCropImage(Uri data) {
        // The cropper's result returns through onActivityResult under CropImage's request code and
        // goes to the presenter's parseCroppedImage.
        CropImage.activity(data)
                .start(this);
    }

    @Override
    public void launchImagePicker(Intent intent) {
        // The result arrives in onActivityResult under RESULT_LOAD_IMAGE and is handed to the
        // presenter's parseMedia.
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    @Override
    public void launchPostActivity(CameraOutputModel data) {
        // Takes the same path as a camera result: PostActivity opens with the output's path and
        // type.
        onComplete(data);
    }

    @OnClick(R.id.liveStream)
    public void liveStream() {
        isStar = false;
        // The extras start CameraActivity in live-stream mode and mark it as coming from here.
        // This screen then finishes with a slide animation, so back from the camera does not
        // return to it.
        startActivity(new Intent(this, CameraActivity.class)
                .putExtra("isLiveStream", true)
                .putExtra("fromLandingActivity", true));
        overridePendingTransition(R.anim.left_enter, R.anim.left_exit);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Checked first and only with RESULT_OK, so a cancelled PostActivity is not shared.
        if ((requestCode==CAMERA_REQUEST)&&(resultCode==RESULT_OK)){
            landingPresenter.instagramShare(intent.getStringExtra("type"),intent.getStringExtra("path"));

        } else if (requestCode == RESULT_LOAD_IMAGE) {
            landingPresenter.parseMedia(requestCode, resultCode, intent);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            landingPresenter.parseCroppedImage(requestCode, resultCode, intent);
        } else if (requestCode == 123) {
            // Request code 123 opens menu position 4, the value the friends case stores as its
            // home tab.
            selectTab(bottomNavigationView, 4);
        }
    }

    @Override
    public void onBackPressed() {
        // On either feed, leaving takes two back presses within 2000 ms. On any other tab, back
        // returns to the home tab instead of leaving.
        if (homeFragment.isVisible()||popularFragment.isVisible()) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                supportFinishAfterTransition();
                return;
            }
            doubleBackToExitPressedOnce = true;
            showMessage(null, R.string.back_press_message);
            // Example: presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms each only
            // show the toast, because the runnable cleared the flag at 2000 ms.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            selectTab(bottomNavigationView, 0);
        }
    }

    @Override
    public void onComplete(CameraOutputModel data) {
        Intent i = new Intent(getApplicationContext(), PostActivity.class);
        i.putExtra("path", data.getPath());
        // Type 0 means an image, and every other value is sent as "video".
        i.putExtra("type", (data.getType()==0) ? "image" : "video");
        // Started for a result so that a successful post can be shared under CAMERA_REQUEST.
        startActivityForResult(i,CAMERA_REQUEST);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this runs before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_page);

        try {
            // An exception while starting the cache-clearing task is printed so that setup goes
            // on.
            new ClearGlideCacheAsyncTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views must be bound before the typeface and badge code below uses them.
        unbinder = ButterKnife.bind(this);
        bus.register(this);
        tVFollowing.setTypeface(typefaceManager.getSemiboldFont());
        tVForYou.setTypeface(typefaceManager.getSemiboldFont());
        loader = new Loader(this);
        // Clears any launcher badge count when the screen opens.
        setBadge(LandingActivity.this, 0);
        // Looks up the device's public IP, city and country in the background; the results are
        // stored in the session manager.
        new IPAddress().execute();
        // Location is requested only for signed-in users, so guests are never asked for the
        // permission.
        if (AppController.getInstance().getSignedIn())
        {
            checkLocationPermissions();
        }
        MobileAds.initialize(this, getString(R.string.admob_appid));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: ");
                // Loads the next ad as soon as one closes, so a later show has content.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: " + errorCode);

            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication: ");

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");

            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");

            }
        });

        // bind the chat menu item view with notification icon
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        // The bottom bar's first child is its menu view. Its fourth item view receives the badge
        // layout, attached directly into it.
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        // Clearing the tint shows the menu icons in their own colors; the home case later sets a
        // white tint.
        bottomNavigationView.setItemIconTintList(null);
        View badgeLayout = LayoutInflater.from(this)
                .inflate(R.layout.notification_badge, itemView, true);
        chatBadge = badgeLayout.findViewById(R.id.tV_badge);

        // Opens the home tab before the listener exists; selectTab registers the listener after
        // selecting.
        selectTab(bottomNavigationView, 0);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d("onDrawerSlide", ":" + slideOffset);
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // Friends are fetched only while AppController reports them as not yet fetched, but
        // pending calls are checked on every create.
        if (!AppController.getInstance().isFriendsFetched())
            landingPresenter.friends();
        landingPresenter.getPendingCalls();
    }


    @Override
    protected void onDestroy() {
        try {
            // Unregistering comes first so the bus stops posting to this activity; any failure
            // during teardown is printed and ignored.
            bus.unregister(this);
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Taps take the same path as programmatic selection, and the returned boolean decides
        // whether the bottom bar marks the item.
        return selectFragment(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 26 needs exactly two granted results, and read storage must still be held, before
        // the presenter opens the picker; any other outcome shows a snack message.
        if (requestCode == 26) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                landingPresenter.launchImagePicker();
            } else {
                showSnackMsg(R.string.string_1006);
            }
        } else if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, CameraActivity.class));
            }
        }
    }

    /** A post made comes back to this screen (single top) with the intent that names its caller. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the intent that onResume reads, and clearing isMoveDone lets its
        // caller extra act once more.
        setIntent(intent);
        isMoveDone = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance and profile picture are refreshed on every return, so changes made on other
        // screens show up.
        landingPresenter.getWalletBalance();
        showProfilePic(sessionManager.getUserProfilePic(), sessionManager.isStar(), sessionManager.getUserName(),sessionManager.isBusinessProfileAvailable(),sessionManager.isBusinessProfile());

        String caller = getIntent().getStringExtra("caller");
        // The PostActivity caller is honoured only once per intent received. It forces the home
        // tab and the Following feed, so isPopular must be false before selectTab below runs
        // changeTab.
        if (!isMoveDone && caller != null) {
            if (caller.equals("PostActivity")) {
                isMoveDone = true;
                sessionManager.setHomeTab(0);
                isPopular = false;
            }
        }

        // The "menuIndex" extra overrides the stored tab. Example: with no extra and a stored tab
        // of 3, chat reopens; after a PostActivity caller the stored tab is 0, giving the
        // Following feed.
        int menuIndex = getIntent().getIntExtra("menuIndex", sessionManager.getHomeTab());
        selectTab(bottomNavigationView, menuIndex);
        // Runs after the tab selection, on every resume.
        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);
        // The presenter becomes the app's connectivity listener each time this screen resumes.
        AppController.getInstance().setConnectivityListener(landingPresenter);
    }

    @OnClick(R.id.rLSaved)
    public void onSavedClick() {
        startActivity(new Intent(LandingActivity.this, SavedActivity.class));
    }

    @OnClick({R.id.iVSettings, R.id.tVSettings})
    public void onSettingsClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @OnClick(R.id.rLDiscover)
    public void openDiscoverPeople() {
        Intent intent = new Intent(this, DiscoverActivity.class);
        // These extras tell DiscoverActivity that it came from here and not from contacts.
        intent.putExtra("caller", "LandingActivity");
        intent.putExtra("is_contact", false);
        startActivity(intent);
    }

    @OnClick(R.id.profilePicIv)
    public void profilePic() {
        startActivity(new Intent(LandingActivity.this, ProfileActivity.class));
    }

    @Override
    public void showProfilePic(String url, boolean isStar, String name,boolean isBusinessProfile,boolean isBusinessProfileActivated) {
        try {
            // The signature is the stored picture update time, so Glide keeps using its cached
            // bitmap until that time changes. The bitmap is drawn circular with the profile-tab
            // icon as placeholder, and any exception is printed.
            Glide.with(this)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .signature(new StringSignature(AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
                    .placeholder(R.drawable.ic_profile_tab)
                    .into(new BitmapImageViewTarget(ivProfilePic) {
                        @Override
                        protected void setResource(Bitmap bitmap) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            circularBitmapDrawable.setCircular(true);
                            ivProfilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pushFragment(Fragment fragment) {
        try {
            // Adds to the frame and commits the shared ft, so any hides already queued on it are
            // committed too.
            ft.add(R.id.frameLayout, fragment);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // There's no way to avoid getting this if saveInstanceState has already been called.
        }
    }

    @Override
    public void reload() {

    }

    public void removeFullScreenFrame() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParam.addRule(RelativeLayout.BELOW, R.id.actionBarRl);
        layoutParam.addRule(RelativeLayout.ABOVE, R.id.bottomNavigationViewLl);
        frameLayout.setLayoutParams(layoutParam);
    }

    @Override
    public void selectTab(BottomNavigationView bottomNavigationView, int pos) {
        // pos is a menu position, not an item id, and a position past the menu size makes getItem
        // throw.
        MenuItem item = bottomNavigationView.getMenu().getItem(pos);
        selectFragment(item);
        // Set again on every call. selectFragment is called directly here, not through the
        // listener, so the listener only handles later taps.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @OnClick(R.id.searchIv)
    public void search() {
        startActivity(new Intent(LandingActivity.this, SearchActivity.class));
    }

    @Override
    public boolean selectFragment(MenuItem item) {
        // A fresh transaction is begun each time; fragment() queues hides, and the chosen tab's
        // show or add commits it.
        ft = getSupportFragmentManager().beginTransaction();
        isStar = false;
        // The item is checked only when its tab opens, so a guest's refused tab stays unselected.
        boolean selected = fragment(item.getItemId());
        if (selected) {
            item.setChecked(true);
        }
        return selected;
    }

    @Override
    public void sessionExpired() {
        sessionManager.sessionExpired(getApplicationContext());
    }

    public void setTitle(String name, Typeface typeface) {
        title.setText(name);
        title.setTypeface(typeface);
    }

    @Override
    public void showBalance(WalletResponse.Data.Wallet wallet) {
        // A null wallet marks the wallet unavailable but keeps the last stored balance, and a
        // wallet with a null balance also keeps it.
        sessionManager.setWalletAvailable(wallet != null);
        if (wallet != null && wallet.getBalance() != null) {
            sessionManager.setWalletBalance(wallet.getBalance());
        }

        // Built from the session rather than the response, so the stored balance is shown either
        // way: currency symbol, the space string, then the formatted amount.
        String balance = sessionManager.getCurrencySymbol()+getString(R.string.space)+Utilities.formatMoney(Double.valueOf(sessionManager.getWalletBalance()));
        tvBalance.setText(balance);
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void showMessage(String msg, int id) {
        // A null or empty msg falls back to the string resource id.
        Toast.makeText(this, (msg == null || msg.isEmpty()) ? getResources().getString(id) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPendingCalls(Data data) {
        Intent intent = new Intent(this, CallingActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task, so this screen goes away and the call
        // screen starts a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("userName", data.getUserName());
        intent.putExtra("userImage", data.getUserImage());
        intent.putExtra("userId", data.getUserId());
        // Opened as a new call carrying the pending call's user, type, id and room.
        intent.putExtra("callStatus", CallStatus.NEW_CALL);
        intent.putExtra("type", data.getType());
        intent.putExtra("callId", data.getId());
        intent.putExtra("room", data.getRoom());
        startActivity(intent);
    }

    @Override
    public void showSnackMsg(int messageResourceId) {
        String msg = getResources().getString(messageResourceId);
        Snackbar snackbar = Snackbar
                .make(root, "" + msg, Snackbar.LENGTH_SHORT);

        snackbar.show();

        // Looked up after show, so the text inside the snackbar's own text view is centered.
        TextView tV = snackbar.getView().findViewById(R.id.snackbar_text);
        tV.setGravity(Gravity.CENTER_HORIZONTAL);

    }

    public void updateChatBadge(boolean makeVisibleIfHidden, int badge) {
        try {
            // True shows the count as given, so 5 shows "5". False puts the string resource text
            // in and hides the badge. An exception, such as a null chatBadge before onCreate finds
            // it, is printed.
            if (makeVisibleIfHidden) {
                chatBadge.setText(String.valueOf(badge));
                chatBadge.setVisibility(View.VISIBLE);
            } else {
                chatBadge.setText(getString(R.string.double_inverted_comma));
                chatBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void userBlocked() {
        blockDialog.show();
    }

    /**
     * The tabs other than the feeds undo what HomeFragment.changeVisibilityOfViews does: the
     * action bar shows, the frame goes back between it and the bottom bar, and the For You /
     * Following switch goes.
     */
    @Override
    public void visibleActionBar() {
        actionBarRl.setVisibility(View.VISIBLE);
        removeFullScreenFrame();
        linearPostTabs.setVisibility(View.GONE);
    }

    @OnClick(R.id.rlWallet)
    public void wallet() {
        // Guests get the sign-in dialog; anyone else starts the KYC check in the presenter.
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(this);
        } else {
            landingPresenter.kycVerification();
        }
    }

    /**
     * Started once in each onCreate. doInBackground runs off the main thread, and onPostExecute
     * runs back on it, where the session can be written.
     */
    private class IPAddress extends AsyncTask<Void, Void, IPServicePojo> {

        @Override
        protected IPServicePojo doInBackground(Void... voids) {

            HttpURLConnection httpURLConnection = null;
            try {
                // The address goes through AppOkHttpClient.redirect before a plain
                // HttpURLConnection opens it.
                URL url = AppOkHttpClient.redirect(HttpUrl.get("https://ipinfo.io/json")).url();
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");

                StringBuffer stringBuffer = new StringBuffer();
                String line = "";

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                // Lines are joined without separators, which still leaves the JSON body parseable
                // by Gson.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuffer.append(line);
                }

                bufferedReader.close();
                Gson gson = new Gson();
                return gson.fromJson(stringBuffer.toString(), IPServicePojo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Also closes the reader when the read failed.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(IPServicePojo ipServicePojo) {
            super.onPostExecute(ipServicePojo);
            // Only a parsed response writes the IP, city and country; on null the session keeps
            // its earlier values.
            if (ipServicePojo != null) {
                sessionManager.setIpAdress(ipServicePojo.getIp());
                sessionManager.setCity(ipServicePojo.getCity());
                sessionManager.setCountry(ipServicePojo.getCountry());
            }
        }
    }
}
