/*
 * Tests the main screen as the app launches it, for guests and signed-in users. start builds
 * LandingActivity from the package's launch intent, so every test enters the way the launcher
 * would. ServerRule's stub server seeds users, places, balances, calls and KYC states, and records
 * what the screen sends back; signIn decides which role a test plays. Helpers idle the main looper
 * after UI actions so that queued work runs before the assertions.
 */
package chat.hola.com.app.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static chat.hola.com.app.Idle.click;
import static chat.hola.com.app.Idle.next;
import static chat.hola.com.app.Idle.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.AppController;
import chat.hola.com.app.DublyCamera.CameraActivity;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.ImageCropper.CropImage;
import chat.hola.com.app.ImageCropper.CropImageActivity;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.settings.SettingsActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;

import com.appscrip.video.call.CallingActivity;
import com.engageapp.android.R;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen's jobs, started as the launcher under the app's own graph, on the stubs/ server.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Robolectric's application, used for permissions, the package manager, resources, and the
     * broadcasts and activities recorded at application level.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Location is asked for at every signed-in start: granted, Dexter answers at once. */
    @Before
    public void grantLocation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    private LandingActivity start() {
        // The launch intent carries the launcher's action and category, so the screen starts as it
        // would from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so fragment transactions and posted callbacks
        // from a click have taken effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(LandingActivity activity, int itemId) {
        // Setting the selected id goes through the bottom bar's selection handling, just as a tap
        // does.
        activity.bottomNavigationView.setSelectedItemId(itemId);
        idle();
    }

    private static void assertSignInDialog() {
        // Checks only that the newest dialog is showing, then dismisses it so the next check sees
        // a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }

    @Test
    public void opensForGuestsAndSignedInUsers() throws Exception {
        serverRule.server.landing.places.put("127.0.0.1", new String[]{"Pune", "IN"});
        LandingActivity guest = start();
        assertTrue(guest.popularFragment.isVisible());
        assertEquals(R.id.home, guest.bottomNavigationView.getSelectedItemId());
        // The first broadcast resets the launcher badge to 0 for this activity's class. The
        // default of -1 would show up if the extra were missing.
        Intent badge = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(0, badge.getIntExtra("badge_count", -1));
        assertEquals(LandingActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
        until(() -> "Pune".equals(guest.sessionManager.getCity()));
        assertEquals("127.0.0.1", guest.sessionManager.getIpAdress());
        assertEquals("IN", guest.sessionManager.getCountry());
        // The guest start never fetches friends; the second start, signed in, must fetch them.
        assertFalse(AppController.getInstance().isFriendsFetched());

        serverRule.signIn("u1", "alice");
        start();
        until(() -> AppController.getInstance().isFriendsFetched());
    }

    /** Whether the action bar shows with the frame below it, and the For You / Following switch doesn't. */
    private static boolean actionBarShows(LandingActivity activity) {
        // The frame's BELOW rule is read from its RelativeLayout params. Home shows the For You /
        // Following switch instead of the bar, while trending, chat and friends show the bar.
        RelativeLayout.LayoutParams frame = (RelativeLayout.LayoutParams) activity.frameLayout.getLayoutParams();
        return activity.actionBarRl.getVisibility() == View.VISIBLE && frame.getRule(RelativeLayout.BELOW) == R.id.actionBarRl
                && activity.linearPostTabs.getVisibility() == View.GONE;
    }

    @Test
    public void switchesTabsAddingEachFragmentOnce() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        assertFalse(actionBarShows(activity));
        // Each tab stores its index as the home tab: home 0, trending 1, chat 3, friends 4. The
        // tab left behind is hidden, not removed.
        select(activity, R.id.trending);
        assertTrue(activity.trendingFragment.isAdded() && !activity.trendingFragment.isHidden());
        assertTrue(activity.popularFragment.isHidden());
        assertEquals(1, activity.sessionManager.getHomeTab());
        assertTrue(actionBarShows(activity));
        select(activity, R.id.home);
        assertTrue(activity.trendingFragment.isHidden() && !activity.popularFragment.isHidden());
        assertEquals(0, activity.sessionManager.getHomeTab());
        assertFalse(actionBarShows(activity));
        select(activity, R.id.trending);
        assertTrue(actionBarShows(activity));
        select(activity, R.id.chat);
        assertTrue(activity.trendingFragment.isHidden() && !activity.activitiesFragment.isHidden());
        assertEquals(3, activity.sessionManager.getHomeTab());
        select(activity, R.id.home);
        select(activity, R.id.friends);
        assertTrue(activity.activitiesFragment.isHidden() && !activity.profileFragment.isHidden());
        assertEquals(4, activity.sessionManager.getHomeTab());
        assertTrue(actionBarShows(activity));
        select(activity, R.id.home);
        select(activity, R.id.chat);
        assertTrue(actionBarShows(activity));
        // Trending was selected three times, yet only one TrendingFragment exists, so selecting it
        // again reuses the fragment already added.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TrendingFragment).count());
    }

    @Test
    public void guestsAreAskedToSignInForTheOtherTabs() {
        LandingActivity activity = start();
        // Each restricted tab shows the sign-in dialog and leaves home selected with home tab 0.
        // After the loop, the dialog's positive button must lead on to LoginActivity.
        for (int itemId : new int[]{R.id.trending, R.id.chat, R.id.friends, R.id.camera}) {
            select(activity, itemId);
            assertSignInDialog();
            assertEquals(R.id.home, activity.bottomNavigationView.getSelectedItemId());
            assertEquals(0, activity.sessionManager.getHomeTab());
        }
        select(activity, R.id.trending);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(activity, LoginActivity.class);
    }

    @Test
    public void switchesBetweenForYouAndFollowing() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        // The selected label turns white. homeFragment holds the Following feed and
        // popularFragment the For You feed, and only the selected one is visible.
        click(activity.tVFollowing);
        assertTrue(activity.homeFragment.isVisible() && activity.popularFragment.isHidden());
        assertEquals(app.getColor(R.color.color_white), activity.tVFollowing.getCurrentTextColor());
        click(activity.tVForYou);
        assertTrue(activity.popularFragment.isVisible() && activity.homeFragment.isHidden());
        assertEquals(app.getColor(R.color.color_white), activity.tVForYou.getCurrentTextColor());
    }

    @Test
    public void guestsAreAskedToSignInForFollowingAndTheWallet() {
        LandingActivity activity = start();
        click(activity.tVFollowing);
        assertSignInDialog();
        // For a guest, the Following tap stops at the dialog, before homeFragment is ever added.
        assertFalse(activity.homeFragment.isAdded());
        click(activity.findViewById(R.id.rlWallet));
        assertSignInDialog();
    }

    @Test
    public void postsFromTheCameraAndOffersThePostToInstagram() throws Exception {
        serverRule.signIn("u1", "alice");
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        LandingActivity activity = start();
        // Storage is granted, so the camera button starts the camera screen directly, with call
        // "post".
        click(activity.iVcamera);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraInFragmentsActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("post", camera.getStringExtra("call"));

        File video = new File(app.getCacheDir(), "clip.mp4");
        assertTrue(video.createNewFile());
        // Passing a video path to onComplete, as the camera would, starts PostActivity for a
        // result with that path and type "video".
        activity.onComplete(new CameraOutputModel(1, video.getPath()));
        ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PostActivity.class.getName(), post.intent.getComponent().getClassName());
        assertEquals(video.getPath(), post.intent.getStringExtra("path"));
        assertEquals("video", post.intent.getStringExtra("type"));

        // A RESULT_OK from PostActivity starts a chooser from the application. The chooser wraps a
        // share intent aimed at the package asserted below, with the video as its stream.
        shadowOf(activity).receiveResult(post.intent, Activity.RESULT_OK, post.intent);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", share.getPackage());
        assertEquals("video/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/clip.mp4"));
    }

    @Test
    public void permanentlyDeniedStorageIsExplained() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        click(activity.iVcamera);
        // Without storage granted, the camera click starts Dexter's permission activity. That
        // activity is built from the recorded intent and told that both permissions were denied,
        // which must end in the permission_requires toast.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(app.getString(R.string.permission_requires), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plusMenuStartsChats() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        // Items and screens are paired by index. Each pass opens the plus popup, clicks the item
        // with that title, and expects the paired screen to be started next.
        String[] items = {"New chat", "New group", "Secret chat"};
        Class<?>[] screens = {ContactActivity.class, CreateGroup.class, ContactsSecretChat.class};
        for (int i = 0; i < items.length; i++) {
            click(activity.iV_plus);
            clickPopupItem(items[i]);
            next(activity, screens[i]);
        }
    }

    /** Clicks the item of the open popup menu that shows the text. */
    private static void clickPopupItem(String text) {
        // Reads WindowManagerGlobal's private list of window root views by reflection. The open
        // popup is taken to be the newest window, the last entry, and the first ListView inside it
        // is the menu.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = findList(roots.get(roots.size() - 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                // The item is clicked through the ListView so its item-click listener runs. The
                // looper is then idled so the resulting start is recorded.
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        // Fails the test, naming the text, when no row shows it.
        throw new AssertionError("no item " + text);
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView in child order, or null when the
        // subtree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        click(activity.findViewById(R.id.activity));
        next(activity, UserActivitiesActivity.class);
        click(activity.findViewById(R.id.rLSaved));
        next(activity, SavedActivity.class);
        click(activity.searchIv);
        next(activity, SearchActivity.class);
        click(activity.ivProfilePic);
        next(activity, ProfileActivity.class);
        click(activity.findViewById(R.id.rLDiscover));
        // Discover opened from the landing screen passes its caller name and is_contact false,
        // unlike the launches from settings and friends.
        Intent discover = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverActivity.class.getName(), discover.getComponent().getClassName());
        assertEquals("LandingActivity", discover.getStringExtra("caller"));
        assertFalse(discover.getBooleanExtra("is_contact", true));
        click(activity.findViewById(R.id.liveStream));
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), live.getComponent().getClassName());
        // Live stream starts the camera with both flags set and also finishes the landing screen.
        assertTrue(live.getBooleanExtra("isLiveStream", false) && live.getBooleanExtra("fromLandingActivity", false));
        assertTrue(activity.isFinishing());
    }

    /** Settings opens from the drawer and the profile tab; each screen's own test does its job. */
    @Test
    public void settingsRowsOpenTheirScreens() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        click(activity.findViewById(R.id.tVSettings));
        // The intent from the drawer is kept and used below to build SettingsActivity itself. The
        // friends tab must show its own settings icon for the second route.
        Intent open = next(activity, SettingsActivity.class);
        select(activity, R.id.friends);
        assertTrue(activity.findViewById(R.id.iV_settings).isShown());
        click(activity.findViewById(R.id.iV_settings));
        next(activity, SettingsActivity.class);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        int[] rows = {R.id.settingsFriends, R.id.settingsBusiness, R.id.settingsReferral, R.id.settingsScan, R.id.settingsDiscover};
        Class<?>[] screens = {FriendsActivity.class, BusinessProfileFormActivity.class, ReferralCodeActivity.class,
                QRCodeActivity.class, DiscoverActivity.class};
        Intent opened = null;
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            // Each row opens its screen in turn. Only the last one, discover, is checked for its
            // extras: caller SettingsActivity and is_contact true.
            opened = next(settings, screens[i]);
        }
        assertEquals("SettingsActivity", opened.getStringExtra("caller"));
        assertTrue(opened.getBooleanExtra("is_contact", false));
    }

    @Test
    public void walletOpensTheScreenOfItsKycState() throws Exception {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        View wallet = activity.findViewById(R.id.rlWallet);
        // The KYC state is read from the server on each click. 0 opens ValidateActivity with the
        // not-verified image, title and message, 1 opens the wallet dashboard, and no entry opens
        // KycActivity.
        serverRule.server.wallet.kyc.put("u1", 0);
        click(wallet);
        Intent validate = next(activity, ValidateActivity.class);
        assertEquals(R.drawable.ic_validate, validate.getIntExtra("image", 0));
        assertEquals(app.getString(R.string.kyc_not_verified), validate.getStringExtra("title"));
        assertEquals(app.getString(R.string.kyc_not_verified_message), validate.getStringExtra("message"));
        serverRule.server.wallet.kyc.put("u1", 1);
        click(wallet);
        next(activity, WalletDashboardActivity.class);
        serverRule.server.wallet.kyc.remove("u1");
        click(wallet);
        next(activity, KycActivity.class);
    }

    @Test
    public void showsTheBalanceTheServerHolds() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.wallet.balances.put("u1", 1234.5);
        LandingActivity activity = start();
        // The balance shows a dollar sign, a space, grouping and two decimals: 1234.5 becomes "$
        // 1,234.50".
        until(() -> "$ 1,234.50".equals(activity.tvBalance.getText().toString()));
    }

    @Test
    public void answersAPendingCall() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        // A pending call for u1 from u2 makes the start open CallingActivity at once, in a new
        // cleared task. The intent carries the call's id, room and type, the caller's id, the
        // caller's name looked up on the server, and NEW_CALL as the status.
        serverRule.server.calls.pending.put("u1", List.of(Map.of("id", "c1", "room", "r1", "type", "video", "callerId", "u2")));
        LandingActivity activity = start();
        Intent call = next(activity, CallingActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, call.getFlags());
        assertEquals("c1", call.getStringExtra("callId"));
        assertEquals("r1", call.getStringExtra("room"));
        assertEquals("video", call.getStringExtra("type"));
        assertEquals("u2", call.getStringExtra("userId"));
        assertEquals("bob", call.getStringExtra("userName"));
        assertEquals(CallStatus.NEW_CALL, call.getSerializableExtra("callStatus"));
    }

    @Test
    public void picksAndCropsTheProfilePicture() throws Exception {
        serverRule.signIn("u1", "alice");
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        LandingActivity activity = start();
        // Reporting both storage permissions as granted makes the activity start an ACTION_PICK
        // request for a picture.
        activity.onRequestPermissionsResult(26, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x20 PNG is written, so the cropper has a file it can decode.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // The cropper, once created, already holds RESULT_OK. Its result intent is handed back to
        // the landing screen as the crop result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The session's profile picture must end up equal to the profilePic value the server now
        // stores for u1.
        until(() -> !activity.sessionManager.getUserProfilePic().isEmpty());
        assertEquals(serverRule.server.users.get("u1").get("profilePic"), activity.sessionManager.getUserProfilePic());
    }

    @Test
    public void sendsTheLastLocation() throws Exception {
        // The last known GPS fix is set before signing in and starting, so the signed-in start
        // finds it and sends its latitude and longitude for u1.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.52);
        location.setLongitude(73.85);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        serverRule.signIn("u1", "alice");
        start();
        until(() -> serverRule.server.landing.locations.containsKey("u1"));
        assertEquals(18.52, serverRule.server.landing.locations.get("u1").get("latitude"));
        assertEquals(73.85, serverRule.server.landing.locations.get("u1").get("longitude"));
    }

    @Test
    public void sendsNoLocationWhenThereIsNone() throws Exception {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        // The balance is asked for on resume, after a location would have been sent.
        until(() -> "$ 0.00".equals(activity.tvBalance.getText().toString()));
        // The extra wait gives a location request time to reach the server before the test checks
        // that none did.
        Thread.sleep(300);
        assertTrue(serverRule.server.landing.locations.isEmpty());
    }

    @Test
    public void backExitsFromAFeedOnlyTwiceInARowAndElseGoesHome() {
        serverRule.signIn("u1", "alice");
        LandingActivity activity = start();
        // From trending, back first returns to the home feed. On the home feed, the first back
        // only shows back_press_message, and the second back in a row finishes the activity.
        select(activity, R.id.trending);
        activity.onBackPressed();
        idle();
        assertEquals(R.id.home, activity.bottomNavigationView.getSelectedItemId());
        assertTrue(activity.popularFragment.isVisible());
        activity.onBackPressed();
        assertEquals(app.getString(R.string.back_press_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsTheInterstitialAgainAfterEachClose() {
        LandingActivity activity = start();
        // The ad is loaded at start and show consumes it. Once the looper has run, a new ad must
        // be loaded again.
        assertTrue(activity.mInterstitialAd.isLoaded());
        activity.mInterstitialAd.show();
        assertFalse(activity.mInterstitialAd.isLoaded());
        idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
