/*
 * Runs the home feed screen. It asks an injected presenter for pages of posts, keeps them in the
 * posts list next to a parallel list of playable items, and shows them in a snapping RecyclerView.
 * The list's scroll events feed a visibility calculator that picks the active item. Per-post
 * actions from the adapter (like, comment, save, follow, menu, share, dub, download) either start
 * another screen or go to the presenter, whose results return through the view-contract callbacks
 * and patch both lists by index. Two bottom sheets (send to friends, save to collection), a custom
 * share dialog and a download dialog share the layout. Leaving stops playback and shows a cover
 * thumbnail until a later resume restores it.
 */
package chat.hola.com.app.home.home;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.DublyCamera.dubbing.DownloadAudioHelper;
import chat.hola.com.app.DublyCamera.dubbing.DownloadResult;
import chat.hola.com.app.DublyCamera.overlay.OverlayProfileInfoResult;
import chat.hola.com.app.DublyCamera.overlay.OverlayUtils;
import chat.hola.com.app.Utilities.CommonClass;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.RoundedImageView;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.comment.CommentActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.social.CollectionItemAdapter;
import chat.hola.com.app.live_stream.utility.TimerHelper;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.music.MusicActivity;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.postshare.DownloadMediaResult;
import chat.hola.com.app.postshare.Utilities;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.socialDetail.ActionListner;
import chat.hola.com.app.socialDetail.ItemAdapter;
import chat.hola.com.app.socialDetail.SocialDetailAdapter;
import chat.hola.com.app.socialDetail.ViewHolder;
import chat.hola.com.app.socialDetail.video_manager.BaseVideoItem;
import chat.hola.com.app.socialDetail.video_manager.ClickListner;
import chat.hola.com.app.socialDetail.video_manager.ItemFactory;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.webScreen.WebActivity;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>HomeFragment</h1>
 * <p>Shows the social post feed as a paged list of videos and images, with the actions for each post.</p>
 */

public class HomeFragment extends DaggerFragment implements HomeContract.View, ClickListner, ActionListner,
        ItemAdapter.ItemListener, DialogInterface.OnClickListener, PopupMenu.OnMenuItemClickListener,
        OverlayProfileInfoResult, CollectionItemAdapter.ClickListener, DownloadResult, DownloadMediaResult {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Request code for the comment screen. onActivityResult acts only on a result that carries
     * this code and RESULT_OK.
     */
    private static final int COMMENT_COUNT = 1010;
    /**
     * Static, so it is shared by every instance of this fragment. It holds the row whose comments
     * were last opened, and the comment result overwrites it.
     */
    private static int currentPosition = 0;
    /**
     * First page index used both for the initial load and for each pull-to-refresh or
     * post-completed reload. Later pages are asked for by callApiOnScroll.
     */
    public static final int page = 0;
    public static final int pageSize = 20;
    private AlertDialog alert;
    private AppCompatImageView ivDownload;
    private Unbinder unbinder;
    private ProgressDialog pDialog;
    private SocialDetailAdapter socialDetailAdapter;
    private PopupMenu popupMenu;
    private Menu menu;
    private LinearLayoutManager mLayoutManager;
    /**
     * postId is set by invalidateMenu when the overflow menu opens. The delete confirmation and
     * the report dialog both act on it.
     */
    private String userId, postId, call, categoryId;
    /**
     * postTobeShared is read by every custom-share-dialog listener and by both download callbacks,
     * so showCustomShareSheet must set it before any of them runs. data is the post last picked
     * from the menu, the friend sheet or an update.
     */
    private Data postTobeShared, data = null;
    private Activity mActivity;
    private CollectionItemAdapter collectionAdapter;
    /**
     * Filled by collectionFetched and shown in the collection sheet. When it is empty, the sheet
     * opens straight on the new-collection form.
     */
    private List<CollectionData> collectionList = new ArrayList<>();
    private String collectionImage = "";
    /**
     * Image and post id for the post being saved. Both are passed to createCollection, so a new
     * collection starts with that post.
     */
    private String addToCollectionPostId = "";
    private BottomSheetBehavior behavior;
    private BottomSheetBehavior collectionBehavior;
    /**
     * Audio URL derived from the post in record(). Together with duration, it is read later by
     * requestAudioRecord, which may run only after the permission result arrives.
     */
    private String remoteUrl;
    private long duration;
    private android.app.AlertDialog customShareDialog;
    private View customShareView;
    /**
     * Playable items, index-aligned with posts: item i belongs to post i. Every add, set and
     * remove below touches both lists at the same index so that the invariant holds.
     */
    private final ArrayList<BaseVideoItem> mList = new ArrayList<>();
    /**
     * Built over the same mList instance, so later adds and removes are seen by the calculator
     * without handing it a new list.
     */
    private final ListItemsVisibilityCalculator mVideoVisibilityCalculator = new
            SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), mList);
    /**
     * A single player manager, shared by the adapter and every item. Stopping or resetting it
     * affects whichever item is playing.
     */
    private final VideoPlayerManager<MetaData> mVideoPlayerManager;
    private ItemsPositionGetter mItemsPositionGetter;
    /**
     * Last scroll state from the listener, passed to onScroll so the calculator knows whether the
     * list is settling or being dragged.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * False until the first onResume. That first call only sets it, so playback is restored on
     * later resumes only.
     */
    private boolean notFirstResume = false;
    /**
     * Last visible row saved when playback stops. resetPlayBackOnList later replays from this row.
     */
    private int lastVisibleItemPositionOnActivityStop;
    private KeyguardManager keyguardManager;
    private DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /**
     * Screen height divided by width, for the whole display, computed once when the instance is
     * created. showOverlay compares each post's aspect ratio against it.
     */
    private double screenRatio = (double) displayMetrics.heightPixels / displayMetrics.widthPixels;

    @Inject
    BlockDialog blockDialog;
    @Inject
    HomePresenter homePresenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    AlertDialog.Builder reportDialogBuilder;
    @Inject
    ArrayAdapter<String> reportReasonAdapter;
    /**
     * The injected list is replaced by a fresh ArrayList in onCreateView, and that new instance is
     * the one handed to the adapter.
     */
    @Inject
    List<Data> posts;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.shareList)
    RecyclerView shareList;
    @BindView(R.id.ivProfilePic)
    RoundedImageView ivProfilePic;
    @BindView(R.id.cvTop)
    CardView cvTop;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.cover)
    AppCompatImageView cover;
    @BindView(R.id.blurView)
    View blurView;
    @BindView(R.id.sheetCollection)
    View sheetCollection;
    @BindView(R.id.iV_cImage)
    ImageView iV_cImage;
    @BindView(R.id.iV_newCollection)
    ImageView iV_newCollection;
    @BindView(R.id.rV_collections)
    RecyclerView rV_collections;
    @BindView(R.id.et_cName)
    EditText et_cName;
    @BindView(R.id.ll_newCollection)
    LinearLayout ll_newCollection;
    @BindView(R.id.cBack)
    ImageView cBack;
    @BindView(R.id.tV_cAction)
    TextView tV_cAction;
    @BindView(R.id.cTitle)
    TextView cTitle;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Dagger builds the fragment through this constructor. The player manager is created here so
     * that it exists before any view or adapter uses it. Its item-change callback does nothing.
     */
    @Inject
    public HomeFragment() {
        mVideoPlayerManager = new SingleVideoPlayerManager(new PlayerItemChangeListener() {
            @Override
            public void onPlayerItemChanged(MetaData metaData) {
            }
        });
    }

    /**
     * Followers who can receive a post. It starts empty and is replaced wholesale by followers(),
     * so send() shows a toast until the presenter has delivered them.
     */
    private List<Friend> friends = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private Bus bus;


    {
        // Runs before the constructor body, so the bus is set before onCreate registers and
        // onDestroy unregisters.
        bus = AppController.getBus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // A failed registration is logged and does not stop the fragment. Without registration,
        // getMessage receives no events.
        try {
            bus.register(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Guests get the sign-in dialog in place of the activity screen.
     */
    @OnClick(R.id.activity)
    public void activity() {
        if (AppController.getInstance().isGuest()) {
            AppController.getInstance().openSignInDialog(mActivity);
        } else {
            Intent activities = new Intent(mActivity, UserActivitiesActivity.class);
            startActivity(activities);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views must be bound before changeVisibilityOfViews. At that point both sheet behaviours
        // are still null, so that method's null checks skip them on this first call.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        changeVisibilityOfViews();

        // Moves the pull-to-refresh spinner down, between 20 and 50 dp, converted to pixels for
        // this device.
        swipeRefresh.setProgressViewOffset(false,
                CommonClass.dpToPx(mActivity, 20), CommonClass.dpToPx(mActivity, 50));

        // The view is attached before the first API call, so the presenter has somewhere to
        // deliver setDataList and the other results.
        homePresenter.attachView(this);
        homePresenter.subscribePostUpdateObserver();
        // Not cancellable by the user. It is shown only by share() and closed in that method's
        // completion listener.
        pDialog = new ProgressDialog(mActivity, 0);
        pDialog.setCancelable(false);

        // From here on, the adapter, setDataList and every index-based callback share this one
        // list instance.
        posts = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(mLayoutManager);

        // The adapter gets the same mList and posts instances and the full display size in pixels,
        // presumably to size each page.
        socialDetailAdapter = new SocialDetailAdapter(mVideoPlayerManager, mActivity, mList, posts, getScreenWidth(), getScreenHeight());
        socialDetailAdapter.setClickListner(this);
        rvList.setAdapter(socialDetailAdapter);

        // Initial load of page 0 with 20 items. The two flags differ from the refresh call below,
        // and the presenter decides what they mean.
        homePresenter.callSocialApi(page, pageSize, true, false);
        // Snaps scrolling so that one item settles at a time. This gives each page a clear resting
        // position for the visibility calculator.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvList);

        behavior = BottomSheetBehavior.from(bottomSheet);
        // The share dialog and its view are built once here and reused on every later share.
        setupCustomShareDialog();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Keeps the latest state for onScrolled below.
                mScrollState = newState;
                // Only when scrolling stops is the visible range handed to the calculator to
                // settle the active item. It is skipped while there are no items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mList.isEmpty()) {

                    mVideoVisibilityCalculator.onScrollStateIdle(
                            mItemsPositionGetter,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    if (!mList.isEmpty()) {
                        try {
                            // Passes the first visible position and the visible count, last −
                            // first + 1. Example: rows 3 to 4 visible give first 3, count 2.
                            mVideoVisibilityCalculator.onScroll(
                                    mItemsPositionGetter,
                                    mLayoutManager.findFirstVisibleItemPosition(),
                                    mLayoutManager.findLastVisibleItemPosition() - mLayoutManager.findFirstVisibleItemPosition() + 1,
                                    mScrollState);
                            // Any scroll hides the send-to-friends sheet.
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // These counts let the presenter decide whether the user is near the end and
                    // the next page should be fetched.
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int firstVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = mLayoutManager.getItemCount();
                    homePresenter.callApiOnScroll(firstVisibleItems, visibleItemCount, totalItemCount);
                    data = posts.get(visibleItemCount);
                } catch (Exception e) {

                }
            }
        });

        // Pull-to-refresh reloads page 0. setDataList later decides whether to clear or to merge,
        // based on the flags the presenter returns.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homePresenter.callSocialApi(page, pageSize, false, true);
            }
        });
        // Created after the scroll listener is added. An early scroll event that reaches the
        // calculator first is caught by the surrounding try blocks.
        mItemsPositionGetter = new RecyclerViewItemPositionGetter(mLayoutManager, rvList);

        // Loads the followers list that the send sheet uses. The result arrives in followers().
        homePresenter.getFollowUsers();

        // The own profile picture URL gets a transformation inserted after "upload/". The
        // update-time signature makes a new picture bypass Glide's cached copy.
        Glide.with(mActivity)
                .load(sessionManager.getUserProfilePic().replace("upload/", "upload/w_90,h_90,c_thumb,g_face,r_max/"))
                .asBitmap()
                .signature(new StringSignature(AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
                .centerCrop()
                .into(ivProfilePic);

        // The report dialog is set up once here with the injected adapter. Its reasons arrive
        // later through addToReportList, which refills the same adapter in place.
        reportDialogBuilder.setTitle(R.string.report);
        homePresenter.getReportReasons();
        reportDialogBuilder.setAdapter(reportReasonAdapter, this);

        // The send sheet starts hidden. Only send() makes it visible and collapsed.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {

                // While the send sheet is visible in any form, the host's bottom navigation turns
                // white and the camera icon is tinted to match.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_EXPANDED:
                        ((LandingActivity) mActivity).bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white));
                        ((LandingActivity) mActivity).iVcamera.setColorFilter(ContextCompat.getColor(mActivity, R.color.white));
                        break;
                    // On hide, the navigation goes back to transparent and every friend's sent
                    // flag is cleared, so the next opening starts fresh.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((LandingActivity) mActivity).bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ((LandingActivity) mActivity).iVcamera.setColorFilter(null);
                        refreshFriendList();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Collections scroll horizontally. Tapping one calls onCollectionSelect with the post set
        // through setSelectedPost.
        collectionAdapter = new CollectionItemAdapter(getActivity(), collectionList);
        collectionAdapter.setListener(this);
        rV_collections.setAdapter(collectionAdapter);
        rV_collections.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        collectionBehavior = BottomSheetBehavior.from(sheetCollection);
        collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The blur view sits behind the collection sheet while it is collapsed, expanded or
        // dragged. Tapping it (blurViewClick) hides the sheet.
        collectionBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        blurView.setVisibility(View.VISIBLE);
                        ((LandingActivity) mActivity).iVcamera.setColorFilter(ContextCompat.getColor(mActivity, R.color.white));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                    case BottomSheetBehavior.STATE_DRAGGING:
                        blurView.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        blurView.setVisibility(View.GONE);
                        ((LandingActivity) mActivity).iVcamera.setColorFilter(null);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The friend list gets its adapter later, in followers().
        shareList.setHasFixedSize(true);
        shareList.setLayoutManager(new LinearLayoutManager(mActivity));

        /* For Searchview */

        SearchManager searchManager = (SearchManager) mActivity.getSystemService(Context.SEARCH_SERVICE);
        // Ties the search box to the host activity's searchable configuration. The query listeners
        // below return false, so the widget's default handling runs.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.getComponentName()));
        // Lets the search view take the full width of its parent.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Used by resetPlayBackOnList to skip restarting playback while the device is locked.
        keyguardManager = (KeyguardManager) mActivity.getSystemService(Activity.KEYGUARD_SERVICE);

        // The new-posts banner scrolls back to the first item and restarts it. With several items
        // it first goes through row 1, then back to row 0.
        cvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideoOnResume(0, calculateFinalPosition(0));
            }
        });
        return view;
    }

    /**
     * Static helper. It does nothing when the activity has no focused view, because there is then
     * no window token to hide the keyboard from.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.
                getSystemService(Activity.INPUT_METHOD_SERVICE);

        View view = ((Activity) context).getCurrentFocus();
        if (view == null) return;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the system display metrics, so these are full-display pixels rather than the
     * fragment's own size.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Sets the host activity up for the feed: no action bar, full-screen frame, post tabs shown,
     * drawer unlocked, both sheets hidden and a transparent navigation bar. It throws if the host
     * is not a LandingActivity.
     */
    public void changeVisibilityOfViews() {
        LandingActivity landingActivity = ((LandingActivity) getActivity());
        landingActivity.hideActionBar();
        landingActivity.fullScreenFrame();
        landingActivity.linearPostTabs.setVisibility(View.VISIBLE);
        landingActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        if (behavior != null)
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (collectionBehavior != null)
            collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        landingActivity.bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.transparent));
        landingActivity.iVcamera.setColorFilter(null);
    }


    /**
     * Teardown order: detach the presenter so no callbacks reach the view, unbind the views, leave
     * the bus, then release the player. A failure while resetting the player is ignored.
     */
    @Override
    public void onDestroy() {
        homePresenter.detachView();
        if (unbinder != null)
            unbinder.unbind();
        if (bus != null) {
            bus.unregister(this);
        }

        try {
            mVideoPlayerManager.resetMediaPlayer();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message, int messageRes) {
        // A non-zero resource id takes precedence over the plain message.
        Toast.makeText(mActivity, messageRes != 0 ? getString(messageRes) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean flag) {
        // Guarded because the presenter can report progress after the views have been unbound.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(flag);
    }

    /**
     * A new adapter is built on each delivery, so any sent flags on the previous friend list are
     * discarded.
     */
    @Override
    public void followers(List<Friend> friends) {
        this.friends = friends;
        itemAdapter = new ItemAdapter(mActivity, this.friends, this, typefaceManager);
        shareList.setAdapter(itemAdapter);
    }

    @Override
    public void setDataList(List<Data> data, boolean clear, boolean isTop) {

        List<Data> newItems = new ArrayList<>();
        // showEmpty is called here with the incoming page and again at the end with the final
        // list. The last call decides what is shown.
        if (clear) {
            posts.clear();
            mList.clear();
            showEmpty(data.isEmpty());
        } else {
            // Map from post id to its current index, so that duplicates in the page are found in
            // one pass.
            Map<String, Integer> dataId = new HashMap<>();
            for (int i = 0; i < posts.size(); i++) {
                dataId.put(posts.get(i).getPostId(), i);
            }
            for (int i = 0; i < data.size(); i++) {
                if (!dataId.containsKey(data.get(i).getPostId())) {
                    newItems.add(data.get(i));
                } else {
                    try {
                        // The fresh copy replaces the old post and its playable item at the same
                        // index, which keeps posts and mList aligned. A failure is logged and that
                        // entry is skipped.
                        posts.set(dataId.get(data.get(i).getPostId()), data.get(i));
                        mList.set(dataId.get(data.get(i).getPostId()), ItemFactory.createItem(getActivity(), mVideoPlayerManager, data.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // From here on, data holds only the unseen posts, and it is used for both lists below.
            data = newItems;
        }

        // posts and mList get the same items in the same order, at the front or at the end.
        // setData follows the same rule for mList.
        if (isTop) {
            posts.addAll(0, data);
        } else {
            posts.addAll(data);
        }
        setData(data, isTop);
        socialDetailAdapter.setDataList(mList, posts);

        // After a full reload or a prepend, the first row is made active once it has been laid
        // out. post() waits for layout, because the view holder may not exist yet.
        if (clear || isTop) {
            if (mList.size() > 0) {
                rvList.post(() -> {

                    try {
                        BaseVideoItem videoItem = mList.get(0);
                        ViewHolder vh = (ViewHolder) rvList.findViewHolderForAdapterPosition(0);
                        // If row 0 is not laid out yet, nothing is activated, and playback waits
                        // for the next scroll-idle pass.
                        if (vh != null)
                            videoItem.setActive(vh.itemView, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
        showEmpty(posts.isEmpty());
    }

    @Override
    public void showEmpty(boolean flag) {
        llEmpty.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopVisible(int visibility) {
        cvTop.setVisibility(visibility);
    }

    /**
     * Builds a playable item for each post and prefetches its thumbnail. With isOnTop, items are
     * inserted at 0, 1, 2… so the page keeps its order at the head: page [C,D] onto [A,B] gives
     * [C,D,A,B].
     */
    public void setData(List<Data> data, boolean isOnTop) {
        try {
            int top = 0;
            for (Data video : data) {
                if (isOnTop) {
                    mList.add(top++, ItemFactory.createItem(mActivity, mVideoPlayerManager, video));
                } else {
                    mList.add(ItemFactory.createItem(mActivity, mVideoPlayerManager, video));
                }

                try {
                    // Only warms Glide's cache at the post's stated size. A missing or non-numeric
                    // size throws here and only that prefetch is skipped.
                    Glide.with(mActivity)
                            .load(video.getThumbnailUrl1().replace("upload", "upload/t_media_lib_thumb"))
                            .downloadOnly(Integer.parseInt(video.getImageUrl1Width()), Integer.parseInt(video.getImageUrl1Height()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void reload() {
    }

    @Override
    public void sessionExpired() {
        // The session manager handles the expired session for this activity.
        sessionManager.sessionExpired(mActivity);
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Sends the post at index position in posts to the tapped friend as a chat message of type 13.
     * The message is stored locally, queued as unsent, published and then announced on the bus. An
     * index out of range returns without sending anything.
     */
    @Override
    public void onItemClick(Friend item, int position) {
        JSONObject msgObject = new JSONObject();
        try {
            data = posts.get(position);

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }
        try {
            String receiverDocId = AppController.findDocumentIdOfReceiver(item.getId(),
                    chat.hola.com.app.Utilities.Utilities.tsInGmt(), item.getFirstName(), item.getProfilePic(), "", false, item.getUserName(),
                    "", false, item.isStar());

            String imagePath;
            // Media type 0 sends the image URL itself. Other types send the media URL with "mp4"
            // replaced by "jpg", used as the preview path.
            if (data.getMediaType1().equals(0)) {
                imagePath = data.getImageUrl1();
            } else {
                imagePath = data.getImageUrl1().replace("mp4", "jpg");
            }

            String tsInGmt = chat.hola.com.app.Utilities.Utilities.tsInGmt();
            // One epoch value serves as both the message id and its timestamp in all three maps,
            // so the local, unsent and published copies refer to the same message.
            String timestamp = new chat.hola.com.app.Utilities.Utilities().gmtToEpoch(tsInGmt);

            /*Build msg json object here*/
            msgObject.put("receiverIdentifier", AppController.getInstance().getUserIdentifier());
            msgObject.put("from", AppController.getInstance().getSignedInUserId());
            // The payload is the preview path as UTF-8 bytes, Base64-encoded and trimmed of the
            // trailing newline that Base64.DEFAULT adds.
            msgObject.put("payload", Base64.encodeToString(imagePath.getBytes("UTF-8"), Base64.DEFAULT).trim());
            msgObject.put("timestamp", timestamp);
            msgObject.put("id", timestamp);
            msgObject.put("type", "13");
            msgObject.put("name", AppController.getInstance().getUserName());
            msgObject.put("postId", data.getPostId());
            msgObject.put("postTitle", data.getTitle());
            msgObject.put("postType", data.getMediaType1());
            msgObject.put("to", item.getId());
            msgObject.put("toDocId", receiverDocId);

            /*creates local map of message*/
            Map<String, Object> localMessageMap = new HashMap<>();
            localMessageMap.put("message", imagePath);
            localMessageMap.put("messageType", "13");
            localMessageMap.put("isSelf", true);
            localMessageMap.put("from", AppController.getInstance().getSignedInUserId());
            localMessageMap.put("Ts", tsInGmt);
            localMessageMap.put("deliveryStatus", "0");
            localMessageMap.put("id", timestamp);
            localMessageMap.put("postId", data.getPostId());
            localMessageMap.put("postTitle", data.getTitle());
            localMessageMap.put("postType", data.getMediaType1());

            /*store the message in the local chat database*/
            AppController.getInstance().getDbController().addNewChatMessageAndSort(receiverDocId, localMessageMap, tsInGmt, "");

            Map<String, Object> unsentMap = new HashMap<>();
            unsentMap.put("from", AppController.getInstance().getSignedInUserId());
            unsentMap.put("to", item.getId());
            unsentMap.put("toDocId", receiverDocId);
            unsentMap.put("id", timestamp);
            unsentMap.put("timestamp", timestamp);
            unsentMap.put("type", Integer.toString(13));
            unsentMap.put("postId", data.getPostId());
            // Only the unsent copy puts the text typed in the sheet, a newline, and then the post
            // title into the title field.
            unsentMap.put("postTitle", etMessage.getText().toString() + "\n" + data.getTitle());
            unsentMap.put("postType", data.getMediaType1());
            unsentMap.put("name", AppController.getInstance().getUserName());
            unsentMap.put("message", imagePath);
            // Queued under the unsent-message document, so the message can be sent again if
            // publishing does not go through.
            AppController.getInstance().getDbController().addUnsentMessage(AppController.getInstance().getUnsentMessageDocId(), unsentMap);

            msgObject.put("name", AppController.getInstance().getUserName());

            HashMap<String, Object> extramap = new HashMap<>();
            extramap.put("messageId", timestamp);
            extramap.put("docId", receiverDocId);

            // Published on the message topic with the receiver's id appended. extramap carries the
            // message id and document id along with the publish call.
            AppController.getInstance().publishChatMessage(MqttEvents.Message.value + "/" + item.getId(),
                    msgObject, 1, false, extramap);

            Toast.makeText(mActivity, "Post sent...", Toast.LENGTH_SHORT).show();
            // Other bus subscribers learn that a post was sent. This fragment's own getMessage
            // reacts only to "postCompleted".
            bus.post(new JSONObject().put("eventName", "postSent"));

        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the bus event raised when a new post finishes. After 1.5 s the media is offered to
     * each chosen app, and then the first page is reloaded. A missing share field skips the
     * sharing step but not the reload. A missing eventName skips both. Both feeds are on the bus:
     * only the one that shows takes it.
     */
    @Subscribe
    public void getMessage(JSONObject object) {
        try {
            if (!isHidden() && object.getString("eventName").equals("postCompleted")) {
                new Handler().postDelayed(() -> {
                    try {
                        shareToSocial(object.getString("type"), object.getString("mediaPath"), object.getString("url"),
                                object.getBoolean("facebook"), object.getBoolean("twitter"), object.getBoolean("instagram"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    homePresenter.callSocialApi(page, pageSize, false, true);
                }, 1500);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isLiked is the state the user asked for: true calls like, false calls unlike. The result
     * returns through liked().
     */
    @Override
    public void like(boolean isLiked, String pId) {
        try {
            if (isLiked) {
                homePresenter.like(pId);
            } else {
                homePresenter.unlike(pId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, finds the post by id, flips its liked flag, adjusts the count and redraws that
     * row only. A failed call changes nothing.
     */
    @Override
    public void liked(boolean unliked, boolean success, String pId) {
        if (success) {
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).getPostId().equals(pId)) {
                    Data post = posts.get(i);
                    String likesCount;
                    if (unliked) {
                        post.setLiked(false);
                        int count = Integer.parseInt(post.getLikesCount());
                        // The count never goes below zero: "3" becomes "2", and "0" stays "0".
                        likesCount = String.valueOf(count > 0 ? count - 1 : 0);
                    } else {
                        post.setLiked(true);
                        likesCount = String.valueOf(Integer.parseInt(post.getLikesCount()) + 1);
                    }
                    post.setLikesCount(likesCount);
                    posts.set(i, post);
                    socialDetailAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Remembers the row and opens the comment screen for a result, so the row's count can be
     * refreshed when it returns.
     */
    @Override
    public void comment(String postId, int position, String commentsCount) {
        currentPosition = position;
        Intent i = new Intent(mActivity, CommentActivity.class)
                .putExtra("position", position)
                .putExtra("postId", postId)
                .putExtra("commentsCount", commentsCount);
        startActivityForResult(i, COMMENT_COUNT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == COMMENT_COUNT && resultCode == Activity.RESULT_OK) {
            // The row comes back in the result. Without a position extra it falls back to row 0.
            currentPosition = intent.getIntExtra("position", 0);
            try {
                socialDetailAdapter.updateCommentCount(intent.getStringExtra("commentCount"),
                        intent.getStringExtra("postId"), intent.getIntExtra("position", 0), rvList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isAdd true removes the bookmark and false adds it. Both send the post at that index in posts
     * to the presenter.
     */
    @Override
    public void savedClick(int position, Boolean isAdd) {
        if (!isAdd) {
            homePresenter.saveToBookmark(position, posts.get(position).getPostId());
        } else {
            homePresenter.deleteToBookmark(position, posts.get(position).getPostId());
        }
    }

    @Override
    public void savedViewClick(int position, Data data) {
        Intent intent = new Intent(getActivity(), SavedActivity.class);
        startActivity(intent);
    }

    @Override
    public void savedLongCick(int position, Boolean isAdd) {

    }

    /**
     * The post's row is passed to the friend adapter first, so that a later friend tap knows which
     * post to send.
     */
    @Override
    public void send(int position) {
        if (itemAdapter != null) {
            itemAdapter.setPostItemClickPostion(position);
        }
        if (friends == null || friends.isEmpty()) {
            Toast.makeText(mActivity, getResources().getString(R.string.please_add_friends), Toast.LENGTH_SHORT).show();
        } else {
            bottomSheet.setVisibility(View.VISIBLE);
            // Collapsing is posted so that it runs after the sheet becomes visible and is laid
            // out. Setting the state before that layout pass may not take effect.
            bottomSheet.post(new Runnable() {
                @Override
                public void run() {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds a short dynamic link for the post and offers it through the system share chooser. The
     * progress dialog is shown first and closed in the completion listener, whether or not the
     * link was built.
     */
    @Override
    public void share(Data data) {
        showProgressDialog(getResources().getString(R.string.please_wait));
        new Thread(() -> {
            String deep_link = "https://www.social.example/post/" + data.getPostId();
            String uri_link = "https://links.example?link=" + deep_link + "&apn=YOUR_APP_PACKAGE";
            // The completion listener is tied to the activity, so it is dropped if the activity
            // stops first. A failure only logs, and the completion listener still closes the
            // dialog.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(uri_link))
                    .buildShortDynamicLink().addOnCompleteListener(mActivity, task -> {
                if (task.isSuccessful()) {
                    Uri shortLink = task.getResult().getShortLink();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share_post)));
                }
                hideProgressDialog();
            }).addOnFailureListener(e -> e.printStackTrace());
        }).start();
    }

    @Override
    public void view(Data data) {
        homePresenter.getPostById(data.getPostId(), true);
    }

    /**
     * Opens the followers screen titled "Viewers", passing the post id in the userId extra.
     */
    @Override
    public void openViewers(Data post) {
        Intent i = new Intent(mActivity, FollowersActivity.class);
        i.putExtra("title", "Viewers");
        i.putExtra("userId", post.getPostId());
        startActivity(i);
    }

    @Override
    public void likePost(Data post) {

    }

    /**
     * true follows the user and false unfollows.
     */
    @Override
    public void follow(boolean isFollow, String userId) {
        if (isFollow) {
            homePresenter.follow(userId);
        } else {
            homePresenter.unfollow(userId);
        }
    }

    /**
     * Updates only the first post with this id, stores it as the current data and redraws that
     * row.
     */
    @Override
    public void postUpdated(String postId, boolean allowDownload) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getPostId().equals(postId)) {
                Data post = posts.get(i);
                post.setAllowDownload(allowDownload);
                posts.set(i, post);
                data = post;
                socialDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes the matching post and its playable item at the same index, then redraws the whole
     * list.
     */
    @Override
    public void unFollowUser(String otherUserId) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getUserId().equals(otherUserId)) {
                posts.remove(i);
                mList.remove(i);
                break;
            }
        }
        socialDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the deleted post's index and removes it from both lists. An unknown id leaves the list
     * untouched.
     */
    @Override
    public void deleted(String deletedPostId) {
        int index = -1;
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getPostId().equals(deletedPostId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            posts.remove(index);
            mList.remove(index);
            socialDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The post's media URL is turned into an audio URL by swapping the extension: "clip.mp4" or
     * "clip.mov" becomes "clip.mp3". With storage permission, the audio dialog opens at once.
     * Otherwise a permission request with code 1 continues the flow.
     */
    @Override
    public void record(String url, long duration) {
        remoteUrl = url;

        remoteUrl = remoteUrl.replace(".mp4", ".mp3").replace(".mov", ".mp3");
        this.duration = duration;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            requestAudioRecord();
        } else {
            // The list is frozen while the permission prompt is up. onRequestPermissionsResult
            // unfreezes it one second after any answer.
            rvList.suppressLayout(true);
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Code 1 resumes the dub flow and code 2 resumes the share sheet, but only when the first
     * permission was granted. The list is unfrozen either way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                requestAudioRecord();
            } else if (requestCode == 2) {
                sharePost();
            }
        }

        try {
            new Handler().postDelayed(() -> rvList.suppressLayout(false), 1000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Result of the audio download. A null URL or output file means failure, and filePath then
     * holds the text to show. On success, the camera opens in record mode with the downloaded
     * audio.
     */
    @Override
    public void downloadResult(String filePath, String remoteUrl, String outputFile) {
        if (alert != null && alert.isShowing()) {
            try {
                alert.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (remoteUrl == null || outputFile == null) {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> Toast.makeText(mActivity, filePath, Toast.LENGTH_SHORT).show());
            return;
        }

        Intent i = new Intent(mActivity, CameraInFragmentsActivity.class);
        i.putExtra("musicId", "");
        i.putExtra("audio", outputFile);
        i.putExtra("name", remoteUrl);
        i.putExtra("isRecord", true);
        startActivity(i);
    }

    @Override
    public void addToReportList(ArrayList<String> requestList) {
        reportReasonAdapter.clear();
        reportReasonAdapter.addAll(requestList);
    }

    @Override
    public void userBlocked() {
        blockDialog.show();
    }

    /**
     * Report reason picked: which is its index in the adapter. After confirmation, the post from
     * the last opened menu is reported, and the same reason string fills both text arguments.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(R.string.report_message);
        builder.setPositiveButton(R.string.confirm, (confirmDialog, button) -> homePresenter.reportPost(postId, reportReasonAdapter.getItem(which),
                reportReasonAdapter.getItem(which)));
        builder.setNegativeButton(R.string.cancel, (confirmDialog, button) -> confirmDialog.dismiss());
        AlertDialog ad = builder.create();
        ad.show();
    }

    @Override
    public void category(String categoryId, String categoryType) {
        startActivity(new Intent(mActivity, TrendingDetail.class)
                .putExtra("categoryId", categoryId)
                .putExtra("call", "category")
                .putExtra("category", categoryType));
    }

    @Override
    public void channel(String channelId, String channelName) {
        Intent intent = new Intent(mActivity, TrendingDetail.class);
        intent.putExtra("call", "channel");
        intent.putExtra("channelId", channelId);
        startActivity(intent);
    }

    /**
     * A business flag takes precedence: business opens the profile with isBusiness, a plain user
     * opens the channel view of TrendingDetail, and anything else opens the regular profile.
     */
    @Override
    public void profile(String userId, boolean isUser, boolean isBusiness) {
        Intent intent;

        if (isBusiness) {
            intent = new Intent(mActivity, ProfileActivity.class);
            intent.putExtra("isBusiness", true);
            intent.putExtra("userId", userId);

        } else if (isUser) {
            intent = new Intent(mActivity, TrendingDetail.class);
            intent.putExtra("channelId", userId);
            intent.putExtra("call", "channel");

        } else {
            intent = new Intent(mActivity, ProfileActivity.class);
            intent.putExtra("userId", userId);
        }

        startActivity(intent);
    }

    /**
     * Opens the location view of TrendingDetail with the post's place id, place name and
     * coordinates.
     */
    @Override
    public void location(Data data) {
        startActivity(new Intent(mActivity, TrendingDetail.class)
                .putExtra("placeId", data.getPlaceId())
                .putExtra("call", "location")
                .putExtra("location", data.getPlace())
                .putExtra("latlong", data.getLocation()));
    }

    @Override
    public void music(String musicId, String musicName, String musicUrl) {
        Intent i = new Intent(mActivity, MusicActivity.class);
        i.putExtra("musicPath", musicUrl);
        i.putExtra("call", "music");
        i.putExtra("musicId", musicId);
        i.putExtra("name", musicName);
        startActivity(i);
    }

    /**
     * The menu is built fresh each time for the tapped post. invalidateMenu then shows it.
     */
    @Override
    public void openMenu(Data post, ImageButton btnMore) {
        data = post;
        popupMenu = new PopupMenu(mActivity, btnMore);
        popupMenu.inflate(R.menu.social_detail_menu);
        popupMenu.setOnMenuItemClickListener(this);
        menu = popupMenu.getMenu();
        invalidateMenu(post);
    }

    /**
     * Adjusts the menu for ownership and records the post id for delete and report. Any failure
     * here is logged and the menu is not shown.
     */
    private void invalidateMenu(Data post) {
        try {
            postId = post.getPostId();
            MenuItem edit = menu.findItem(R.id.action_edit);
            MenuItem report = menu.findItem(R.id.action_report);
            MenuItem delete = menu.findItem(R.id.action_delete);
            boolean own = false;
            // A post with no user id counts as someone else's, so only report is offered.
            if (post.getUserId() != null && post.getUserId().equals(AppController.getInstance().getSignedInUserId())) {
                own = true;
            }

            edit.setVisible(own);
            report.setVisible(!own);
            delete.setVisible(own);
            popupMenu.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openLikers(Data post) {
        Intent i = new Intent(mActivity, FollowersActivity.class);
        i.putExtra("title", getResources().getString(R.string.likers));
        i.putExtra("userId", post.getPostId());
        startActivity(i);
    }

    @Override
    public void setData(Data datum) {
    }

    /**
     * Edit, delete and report are handled here. Any other item falls through to the options
     * handler.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item != null) {

            switch (item.getItemId()) {

                case R.id.action_edit:
                    Intent in = new Intent(mActivity, PostActivity.class);
                    in.putExtra("data", data);
                    in.putExtra("call", "edit");
                    // Media type 0 is edited as an image and any other type as a video.
                    in.putExtra("type", data.getMediaType1() == 0 ? "image" : "video");
                    startActivity(in);
                    return true;

                case R.id.action_delete:
                    // The delete confirmation reuses the injected report builder. Its title,
                    // message and buttons stay on the builder until the report branch resets them.
                    reportDialogBuilder.setTitle(mActivity.getString(R.string.delete));
                    reportDialogBuilder.setMessage(R.string.postDeleteMsg);
                    reportDialogBuilder.setPositiveButton(io.isometrik.android.R.string.yes, (di, i) -> homePresenter.deletePost(postId));
                    reportDialogBuilder.setNegativeButton(io.isometrik.android.R.string.no, (di, i) -> di.dismiss());
                    reportDialogBuilder.create().show();
                    return true;

                case R.id.action_report:
                    // The builder is shared: drop what the delete dialog left on it.
                    reportDialogBuilder.setTitle(R.string.report);
                    reportDialogBuilder.setMessage(null);
                    reportDialogBuilder.setAdapter(reportReasonAdapter, this);
                    reportDialogBuilder.setPositiveButton(null, null);
                    reportDialogBuilder.setNegativeButton(null, null);
                    reportDialogBuilder.create().show();
                    return true;

            }
            return super.onOptionsItemSelected(item);
        }

        return false;
    }

    /**
     * The interstitial is shown only if it is already loaded. Playback is stopped and the cover
     * shown first, and onResume restores them later.
     */
    @Override
    public void showAds() {
        LandingActivity landingActivity = ((LandingActivity) getActivity());
        Log.d(TAG, "showAds: " + landingActivity.mInterstitialAd.isLoaded());
        if (landingActivity.mInterstitialAd.isLoaded()) {
            holdLastPositionBeforeLeave();
            landingActivity.mInterstitialAd.show();
        }
    }

    @Override
    public void onActionButtonClick(String title, String link) {
        String buttonUrl = "";
        if (!link.contains("http")) {
            buttonUrl = "http://" + link;
        } else {
            buttonUrl = link;
        }
        Intent webIntent = new Intent(mActivity, WebActivity.class);
        Bundle urlData = new Bundle();
        urlData.putString("url", buttonUrl);
        urlData.putString("title", title);
        webIntent.putExtra("url_data", urlData);
        startActivity(webIntent);
    }

    /**
     * Shows the dub dialog with the audio length. Tapping it downloads the audio as "Custom
     * Audio.aac", and the result arrives in the three-argument downloadResult.
     */
    private void requestAudioRecord() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        View v = getLayoutInflater().inflate(R.layout.dialog_select_audio, null);
        LinearLayout llDubWithIt = v.findViewById(R.id.llDubWithIt);
        TextView tvDuration = v.findViewById(R.id.tvDuration);
        // A zero duration means the length is unknown, so it is read from the remote file's
        // metadata in milliseconds. Example: 95000 ms gives 95 seconds for the formatter. A
        // failure leaves the label unchanged.
        if (duration == 0) {
            try {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(remoteUrl, new HashMap<>());
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                mmr.release();
                tvDuration.setText(TimerHelper.getDurationString(Integer.parseInt(duration) / 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The stored duration is treated as milliseconds as well and divided by 1000.
            tvDuration.setText(TimerHelper.getDurationString(duration / 1000));
        }
        llDubWithIt.setOnClickListener(view -> DownloadAudioHelper.downloadAudio(
                v.findViewById(R.id.pbDownload), remoteUrl, this, "Custom Audio.aac"
        ));
        dialog.setView(v);
        alert = dialog.create();
        // Shown only while the fragment is attached and the activity is not finishing, so that
        // showing on a dead window is avoided.
        if (isAdded() && !mActivity.isFinishing())
            alert.show();
    }

    /**
     * Remembers the post for a possible new collection, shows its thumbnail and opens the sheet
     * collapsed. With no collections yet, it goes straight to the create form.
     */
    @Override
    public void onSaveToCollectionClick(int position, Data data) {
        addToCollectionPostId = data.getId();
        collectionImage = data.getThumbnailUrl1();
        Glide.with(getActivity())
                .load(collectionImage)
                .placeholder(R.color.colorBonJour)
                .centerCrop()
                .into(iV_cImage);

        sheetCollection.setVisibility(View.VISIBLE);
        sheetCollection.post(() -> collectionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        collectionAdapter.setSelectedPost(data);

        if (collectionList.isEmpty()) {
            createNewCollection();
        }

    }

    /**
     * Adds the selected post to the chosen collection. The result comes back through
     * postAddedToCollection.
     */
    @Override
    public void onCollectionSelect(int position, CollectionData data, Data postToAddToCollection) {
        homePresenter.addPostToCollection(data.getId(), postToAddToCollection.getId());
    }

    /**
     * After creation the sheet is closed and its form reset, the name field is cleared, and the
     * collections are fetched again so that the new one appears.
     */
    @Override
    public void collectionCreated() {
        hideKeyboard(Objects.requireNonNull(getActivity()));

        sheetCollection.setVisibility(View.GONE);
        collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        backFromCreateCollection();

        et_cName.setText(getString(R.string.double_inverted_comma));
        homePresenter.getCollections();

        Toast.makeText(getContext(), R.string.collection_created, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first fetched collection is dropped before display. Example: four fetched show as three.
     */
    @Override
    public void collectionFetched(List<CollectionData> collectionData) {
        collectionList.clear();
        collectionList.addAll(collectionData);
        if (!collectionList.isEmpty()) {
            collectionList.remove(0);
        }
        collectionAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the sheet and returns it to list mode for the next save.
     */
    @Override
    public void postAddedToCollection() {

        sheetCollection.setVisibility(View.GONE);
        collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        backFromCreateCollection();

        Toast.makeText(getContext(), R.string.added_to_collection, Toast.LENGTH_SHORT).show();
    }

    /**
     * The blur view covers the feed while the collection sheet is open, so tapping outside the
     * sheet closes it.
     */
    @OnClick(R.id.blurView)
    public void blurViewClick() {
        collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetCollection.setVisibility(View.GONE);
    }

    /**
     * A tap on the main view hides the send sheet and the collection sheet.
     */
    @OnClick(R.id.mainView)
    public void mainViewClick() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetCollection.setVisibility(View.GONE);
    }

    /**
     * Returns the collection sheet from the create form to list mode. When there are no
     * collections the sheet is closed as well, because the list would be empty.
     */
    @OnClick(R.id.cBack)
    public void backFromCreateCollection() {
        hideKeyboard(Objects.requireNonNull(getActivity()));
        if (collectionList.isEmpty()) {
            collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            sheetCollection.setVisibility(View.GONE);
        }
        iV_newCollection.setVisibility(View.VISIBLE);
        rV_collections.setVisibility(View.VISIBLE);
        ll_newCollection.setVisibility(View.GONE);
        cBack.setVisibility(View.GONE);
        cTitle.setText(getString(R.string.save_to));
        tV_cAction.setText(getString(R.string.cancel));
    }

    @OnClick(R.id.tV_cAction)
    public void collectionActionClick() {
        // The same button means Cancel in list mode and Done in the create form. The mode is read
        // from whether the new-collection icon is visible.
        if (iV_newCollection.getVisibility() == View.VISIBLE) {
            /*Cancel here*/
            sheetCollection.setVisibility(View.GONE);
            collectionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            /*Create Here*/
            if (!et_cName.getText().toString().trim().isEmpty()) {
                // Names that are empty after trimming are ignored and no collection is created.
                // The new collection gets the remembered image and post.
                homePresenter.createCollection(et_cName.getText().toString().trim(),
                        collectionImage, addToCollectionPostId);
            }
        }
    }

    /**
     * Switches the sheet to the create form. Focus, full expansion and the keyboard follow 500 ms
     * later, after the layout change.
     */
    @OnClick(R.id.iV_newCollection)
    public void createNewCollection() {
        iV_newCollection.setVisibility(View.GONE);
        rV_collections.setVisibility(View.GONE);
        ll_newCollection.setVisibility(View.VISIBLE);
        cBack.setVisibility(View.VISIBLE);
        cTitle.setText(getString(R.string.new_collection));
        tV_cAction.setText(getString(R.string.done));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                et_cName.requestFocus();
                collectionBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                openKeyboard(Objects.requireNonNull(getActivity()));
            }
        }, 500);

    }

    /**
     * Opens the discover screen in contact mode.
     */
    @OnClick(R.id.findPeople)
    public void findPeopleToFollow() {
        Intent i = new Intent(mActivity, DiscoverActivity.class);
        i.putExtra("caller", "SettingsActivity");
        i.putExtra("is_contact", true);
        startActivity(i);
    }

    /**
     * Shows the soft keyboard for the focused view. Without a focused view it does nothing.
     */
    private void openKeyboard(Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null) return;
        imm.toggleSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Resets the sent mark on every friend, so that a later opening of the sheet shows all friends
     * as unsent.
     */
    private void refreshFriendList() {

        for (Friend friend : friends) {
            if (friend.isSent()) {
                friend.setSent(false);
            }
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the post's download flag on the download icon. The share sheet opens at once with
     * storage permission. Otherwise a permission request with code 2 continues the flow.
     */
    @Override
    public void showCustomShareSheet(Data data) {
        this.postTobeShared = data;
        ivDownload.setSelected(data.isAllowDownload());
        if (ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            sharePost();
        } else {
            rvList.suppressLayout(true);
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    private void sharePost() {
        // Content and window attributes are applied after show(), so they affect the window that
        // is already displayed.
        customShareDialog.show();
        customShareDialog.setContentView(customShareView);
        customShareDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = customShareDialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width at the bottom of the screen. The dim flag is set, but with a dim amount of
        // zero the feed behind stays fully visible.
        wmlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        customShareDialog.getWindow().setGravity(Gravity.BOTTOM);
        wmlp.dimAmount = 0.0f;
        customShareDialog.getWindow().setAttributes(wmlp);
        customShareDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.color.transparent));
        customShareDialog.getWindow().setWindowAnimations(R.style.fx_dlg_style);
    }

    /**
     * Inflates the share sheet once and wires its actions. Each listener reads postTobeShared when
     * it is clicked, not when it is wired.
     */
    private void setupCustomShareDialog() {
        LayoutInflater factory = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customShareView = factory.inflate(R.layout.bottom_sheet_custom_share, null, false);
        customShareDialog = new android.app.AlertDialog.Builder(mActivity).create();
        RelativeLayout download = customShareView.findViewById(R.id.rlDownload);
        RelativeLayout copyLink = customShareView.findViewById(R.id.rlCopyLink);
        RelativeLayout downloadAsGif = customShareView.findViewById(R.id.rlDownloadGif);
        RelativeLayout notInterested = customShareView.findViewById(R.id.rlNotInterested);
        RelativeLayout more = customShareView.findViewById(R.id.rlMore);
        ivDownload = customShareView.findViewById(R.id.ivDownload);
        // "More" falls back to the dynamic-link share.
        more.setOnClickListener(view -> {
            dismissCustomShareDialog();
            share(postTobeShared);
        });
        // Reports success or failure from the copy helper's return value.
        copyLink.setOnClickListener(view -> {
            dismissCustomShareDialog();
            boolean prepared =
                    Utilities.copyMediaWithWatermark(mActivity, postTobeShared.getImageUrl1());
            Toast.makeText(mActivity, prepared ? R.string.link_copied : R.string.link_copy_failed,
                    Toast.LENGTH_SHORT).show();
        });
        notInterested.setOnClickListener(view -> {
            dismissCustomShareDialog();
        });
        download.setOnClickListener(view -> {
            dismissCustomShareDialog();
            String fileName;
            // Media type 0 is saved as a JPEG and other types as MP4. The file is named by the
            // current time in milliseconds.
            if (postTobeShared.getMediaType1() == 0) {
                fileName = System.currentTimeMillis() + ".jpeg";
            } else {
                fileName = System.currentTimeMillis() + ".mp4";
            }
            downloadMedia(0, fileName);
        });
        // The GIF option is available only for media type 1. The sheet stays open otherwise.
        downloadAsGif.setOnClickListener(view -> {
            if (postTobeShared.getMediaType1() == 1) {
                dismissCustomShareDialog();
                downloadMedia(1, System.currentTimeMillis() + ".gif");
            } else {
                Toast.makeText(mActivity, R.string.gif_not_applicable, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Safe to call when the dialog was never shown, because a dismiss that throws is only logged.
     */
    private void dismissCustomShareDialog() {
        if (customShareDialog != null && customShareDialog.isShowing()) {
            try {
                customShareDialog.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Result of a media download. isDuet opens the camera with the file. A downloaded video that
     * is not a GIF then goes through an overlay step, which ends in overlayResult. GIFs and images
     * finish here. On error, the message is shown and the dialog closed.
     */
    @Override
    public void downloadResult(String error, String path,
                               boolean isDuet) {
        if (error == null) {
            if (isDuet) {
                cancelDownloadDialog();
                Intent i = new Intent(mActivity, CameraInFragmentsActivity.class);
                i.putExtra("duetFilePath", path);
                i.putExtra("remoteUrl", postTobeShared.getImageUrl1());
                startActivity(i);
            } else if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (postTobeShared.getMediaType1() == 1) {
                        // A video file that is not a GIF still needs the overlay. The dialog text
                        // switches to processing while OverlayUtils works.
                        if (!path.endsWith(".gif")) {
                            try {
                                TextView tvProcessing = alertDialogDownloadMedia.findViewById(R.id.tvDownload);
                                tvProcessing.setText(getString(R.string.processing));
                            } catch (Exception e) {

                            }
                            OverlayUtils.prepareOverlay(mActivity, postTobeShared, path, this::overlayResult);
                        } else {
                            cancelDownloadDialog();
                            Toast.makeText(mActivity, getString(R.string.media_downloaded, path), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        cancelDownloadDialog();
                        Toast.makeText(mActivity, getString(R.string.media_downloaded, path), Toast.LENGTH_SHORT).show();
                    }

                });
            } else {
                cancelDownloadDialog();
            }
        } else {
            cancelDownloadDialog();
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> Toast.makeText(mActivity,
                        error, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Safe when no download dialog was created or it is already gone.
     */
    private void cancelDownloadDialog() {

        if (alertDialogDownloadMedia != null && alertDialogDownloadMedia.isShowing()) {
            try {
                alertDialogDownloadMedia.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The final step of a video download. A null path means the overlay failed.
     */
    @Override
    public void overlayResult(String path) {
        cancelDownloadDialog();
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (path == null) {
                    Toast.makeText(mActivity, getString(R.string.download_failed),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, getString(R.string.media_downloaded,
                            path), Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Type "video" is shared as video, anything else as an image. From SDK 24, the file goes out
     * through the app's FileProvider, whose authority must match the provider declared for the
     * app. setPackage limits the chooser to that one app.
     */
    private void shareToSocial(String type, String mediaPath, String packageName) {
        Intent share = new Intent(Intent.ACTION_SEND);

        Log.d("insta image path", mediaPath);
        share.setType(type.equals("video") ? "video/*" : "image/*");

        try {
            File file = new File(mediaPath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getContext(),
                        "com.engageapp.android.provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Each call targets a single package. If that app is not installed, the exception is
            // logged and the other shares still run.
            share.setPackage(packageName);
            startActivity(Intent.createChooser(share, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the media to each selected app in turn, each through its own chooser: first the one
     * for isTwt, then isFb, then isInsta.
     */
    private void shareToSocial(String type, String mediaPath, String url, boolean isFb, boolean isTwt, boolean isInsta) {
        if (isTwt) {
            shareToSocial(type, mediaPath, "com.twitter.android");
        }
        if (isFb) {
            shareToSocial(type, mediaPath, "com.facebook.katana");
        }
        if (isInsta) {
            shareToSocial(type, mediaPath, "com.instagram.android");
        }
    }

    /**
     * Shows the download dialog for postTobeShared. callFrom 0 downloads the media as is and 1
     * converts it to a GIF, both with a watermark.
     */
    private void downloadMedia(int callFrom, String filepath) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        View v = mActivity.getLayoutInflater().inflate(R.layout.dialog_download_media, null);
        TextView tvDownload = v.findViewById(R.id.tvDownload);
        TextView tvUserName = v.findViewById(R.id.tvUserName);
        TextView tvCancel = v.findViewById(R.id.tvCancel);
        tvUserName.setText(postTobeShared.getUsername());
        tvDownload.setEnabled(true);
        tvCancel.setVisibility(View.VISIBLE);
        // After the first tap, the button is disabled and cancel is hidden, so a download cannot
        // be started twice or left half-cancelled.
        tvDownload.setOnClickListener(view -> {
            tvDownload.setEnabled(false);
            tvCancel.setVisibility(View.GONE);
            ProgressBar progressBar = v.findViewById(R.id.pbDownload);
            if (callFrom == 0) {
                Utilities.downloadMediaWithWatermark(progressBar, postTobeShared.getImageUrl1(), this,
                        filepath, mActivity, postTobeShared.getMediaType1());
            } else {
                Utilities.downloadMediaAsGifWithWatermark(progressBar, postTobeShared.getImageUrl1(), this,
                        filepath, mActivity);
            }
        });
        dialog.setView(v);
        // The dialog can't be dismissed from outside. Only cancel, or cancelDownloadDialog after a
        // result, closes it.
        dialog.setCancelable(false);
        alertDialogDownloadMedia = dialog.create();
        if (mActivity != null && !mActivity.isFinishing())
            alertDialogDownloadMedia.show();
        tvCancel.setOnClickListener(view -> alertDialogDownloadMedia.dismiss());
    }

    /**
     * Download dialog shared by downloadMedia and the result callbacks that close it.
     */
    private AlertDialog alertDialogDownloadMedia;

    /**
     * Also tints the built-in spinner black once shown, which requires the dialog's view to exist.
     */
    private void showProgressDialog(String message) {
        pDialog.setMessage(message);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
            ((ProgressBar) pDialog.findViewById(android.R.id.progress)).getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(mActivity,
                            R.color.color_black), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Dismisses only while the dialog's activity is alive. For any other context, dismiss errors
     * are logged.
     */
    private void hideProgressDialog() {
        if (pDialog.isShowing()) {

            Context context = ((ContextWrapper) pDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    pDialog.dismiss();
                }
            } else {
                try {
                    pDialog.dismiss();
                } catch (final IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops playback, remembers the last visible row and covers the list with that row's
     * thumbnail. onStop and showAds use it, and onResume undoes it.
     */
    private void holdLastPositionBeforeLeave() {
        mVideoPlayerManager.stopAnyPlayback(true);
        lastVisibleItemPositionOnActivityStop = mLayoutManager.findLastVisibleItemPosition();
        showOverlay(lastVisibleItemPositionOnActivityStop);
    }

    /**
     * Collections are refreshed on every resume. Playback is restored only from the second resume
     * on, and only when the fragment is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        homePresenter.getCollections();
        if (notFirstResume) {
            if (isVisible()) {
                resetPlayBackOnList();
            }
        } else {
            notFirstResume = true;
        }
    }

    /**
     * Leaving the screen freezes the feed on its current row.
     */
    @Override
    public void onStop() {
        super.onStop();
        holdLastPositionBeforeLeave();
    }

    /**
     * Same as holdLastPositionBeforeLeave, but releases the player instead of stopping it. A
     * failure is ignored.
     */
    public void resetMediaPlayer() {
        try {
            mVideoPlayerManager.resetMediaPlayer();
            lastVisibleItemPositionOnActivityStop = mLayoutManager.findLastVisibleItemPosition();
            showOverlay(lastVisibleItemPositionOnActivityStop);
        } catch (Exception e) {

        }
    }

    /**
     * Restores playback only when the device is unlocked. A video row at the saved position is
     * replayed, and any other row just drops the cover. A locked device keeps playback stopped and
     * hides the cover if it is up.
     */
    public void resetPlayBackOnList() {
        if (keyguardManager != null && !keyguardManager.isKeyguardLocked()) {
            if (posts != null && !posts.isEmpty()) {
                try {
                    // A saved position past the end of posts throws, and the catch below hides the
                    // cover.
                    if (posts.get(lastVisibleItemPositionOnActivityStop).getMediaType1() == 1) {
                        playVideoOnResume(lastVisibleItemPositionOnActivityStop,
                                calculateFinalPosition(lastVisibleItemPositionOnActivityStop));
                    } else {
                        hideOverlay();
                    }
                } catch (Exception e) {
                    hideOverlay();
                    e.printStackTrace();
                }
            }
        } else {
            if (overlay.getVisibility() == View.VISIBLE)
                hideOverlay();
        }
    }

    /**
     * Full-screen cover shown while playback is held. The cover image view inside it gets the
     * row's thumbnail.
     */
    @BindView(R.id.overlay)
    View overlay;

    /**
     * Chooses scaling by comparing the media's height/width with the screen's. Example: with a
     * screen ratio of 2340/1080 ≈ 2.17, a 1920×1080 post (1.78) is fitted and a taller one is
     * cropped. Missing or bad sizes fall back to fitting.
     */
    private void showOverlay(final int pos) {
        if (posts == null || posts.isEmpty())
            return;

        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }

        try {
            double ratio = (double) Integer.parseInt(posts.get(pos).getImageUrl1Height()) / Integer.parseInt(posts.get(pos).getImageUrl1Width());
            if (ratio > screenRatio) {
                try {
                    // A smaller thumbnail request loads first and is replaced by the main request.
                    // Both URLs are derived by rewriting the path and switching the extension to
                    // webp.
                    DrawableRequestBuilder<String> thumbnailRequest = Glide
                            .with(mActivity)
                            .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/t_media_lib_thumb")
                                    .replace(".jpg", ".webp")
                                    .replace(".jpeg", ".webp")
                                    .replace(".png", ".webp"))
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE);
                    Glide
                            .with(mActivity)
                            .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/so_0.01").replace(".jpg", ".webp"))
                            .thumbnail(thumbnailRequest)
                            .dontAnimate()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(cover);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Media no taller than the screen is fitted whole, so nothing is cropped.
                    DrawableRequestBuilder<String> thumbnailRequest = Glide
                            .with(mActivity)
                            .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/t_media_lib_thumb")
                                    .replace(".jpg", ".webp")
                                    .replace(".jpeg", ".webp")
                                    .replace(".png", ".webp"))
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE);
                    Glide
                            .with(mActivity)
                            .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/so_0.01").replace(".jpg", ".webp"))
                            .thumbnail(thumbnailRequest)
                            .dontAnimate()
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(cover);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Fallback when the size fields can't be parsed: the same requests with fitting.
            try {
                DrawableRequestBuilder<String> thumbnailRequest = Glide
                        .with(mActivity)
                        .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/t_media_lib_thumb")
                                .replace(".jpg", ".webp")
                                .replace(".jpeg", ".webp")
                                .replace(".png", ".webp"))
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE);
                Glide
                        .with(mActivity)
                        .load(posts.get(pos).getThumbnailUrl1().replace("upload", "upload/so_0.01").replace(".jpg", ".webp"))
                        .thumbnail(thumbnailRequest)
                        .dontAnimate()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(cover);

            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overlay may be null before the views are bound.
     */
    private void hideOverlay() {
        if (overlay != null)
            overlay.setVisibility(View.GONE);
    }

    /**
     * Scrolls to a neighbour, then back to pos 500 ms later, and hides the cover after another 500
     * ms. The round trip produces fresh scroll and idle events for the visibility calculator to
     * pick the active item from.
     */
    public void playVideoOnResume(final int pos, int finalPosition) {

        rvList.smoothScrollToPosition(finalPosition);

        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvList.smoothScrollToPosition(pos);
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideOverlay();
                            }
                        }, 500);
                    } catch (Exception e) {
                        hideOverlay();
                    }
                }
            }, 500);
        } catch (Exception e) {
            hideOverlay();
            e.printStackTrace();

        }
    }

    /**
     * Picks the neighbour to pass through on the way back. Example with five items: row 4 goes via
     * 3, row 0 via 1. A single item is its own neighbour.
     */
    private int calculateFinalPosition(int position) {
        int size = mList.size();
        if (size == 1) {
            return position;
        }
        if (position == size - 1) {
            return position - 1;
        } else {
            return position + 1;
        }
    }

    /**
     * Updates the bookmark state of the post with this id and redraws its row. Posts without an id
     * are skipped.
     */
    @Override
    public void updateSavedOnObserve(PostUpdateData data) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getPostId() != null &&
                    posts.get(i).getPostId().equals(data.getPostId())) {
                posts.get(i).setBookMarked(data.isLike());
                socialDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Only the flag on the post is updated. The row is not redrawn here.
     */
    @Override
    public void bookMarkPostResponse(int position, boolean isAdded) {
        posts.get(position).setBookMarked(isAdded);
    }
}
