/*
 * Drives a feed screen through HomeContract.View: the fragment attaches itself, calls these
 * methods for loads and actions, and each reply goes back to a View method. Every subscription
 * sits in one CompositeDisposable, so detachView cancels pending calls and the bookmark
 * subscription together. callSocialApi sets the paging state (page, loading, isLastPage), and
 * callApiOnScroll reads it to decide whether to load the next page.
 */
package chat.hola.com.app.home.home;

import android.view.View;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.DataResponse;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.models.PostUpdateData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The presenter of a feed of posts (the Following feed, or For You when its view says so): its
 * server calls, each made off the main thread with the signed-in user's token and answered on the
 * main thread while a view is attached. An answer 401 ends the session; another failure is shown.
 */
public class HomePresenter {

    private final HowdooService service;
    private final PostObserver postObserver;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null between detachView and attachView; detachView disposes every subscription before
     * nulling it, so reply handlers use it unchecked.
     */
    private HomeContract.View view;
    /** The page last asked for; whether a page is on its way; whether the last one ended the feed. */
    private int page;
    private boolean loading;
    private boolean isLastPage;

    @Inject
    public HomePresenter(HowdooService service, PostObserver postObserver) {
        this.service = service;
        this.postObserver = postObserver;
    }

    /**
     * Must come before callSocialApi or callApiOnScroll, which use the view at once.
     */
    public void attachView(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Clearing cancels pending calls so no reply reaches a gone view, and unlike dispose it leaves
     * the container usable for a later attach.
     */
    public void detachView() {
        disposables.clear();
        view = null;
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    /** Makes the call and hands a 200 answer's data to onOk. */
    private <T> void call(Observable<Response<DataResponse<T>>> request, Consumer<T> onOk) {
        // The request runs on the io scheduler and its answer is handled on the main thread, so
        // view methods run on the UI thread.
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        onOk.accept(response.body().getData());
                    } else if (response.code() == 401) {
                        view.sessionExpired();
                    } else {
                        // Other codes show the HTTP reason phrase, with 0 in place of a string
                        // resource; a thrown failure shows its message and is not retried.
                        view.showMessage(response.message(), 0);
                    }
                }, error -> view.showMessage(error.getMessage(), 0)));
    }

    /**
     * Builds a request body from alternating keys and values: body("postId", id, "like", true)
     * gives {postId=id, like=true}. Keys must be Strings and the count must be even, or the cast
     * or pairs[i + 1] throws; a repeated key keeps its last value.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put((String) pairs[i], pairs[i + 1]);
        }
        return body;
    }

    /** Tells the view of each bookmark change made in any feed. */
    public void subscribePostUpdateObserver() {
        // detachView ends this subscription; calling it again while attached adds a second one,
        // and each change then arrives twice.
        disposables.add(postObserver.getObservable().subscribe(data -> view.updateSavedOnObserve(data)));
    }

    /**
     * Asks for a page of the feed; the view replaces its posts with it (clear), or merges it in at
     * the top (isTop) or at the end.
     */
    public void callSocialApi(int page, int pageSize, boolean clear, boolean isTop) {
        this.page = page;
        // loading stays true until doFinally, which keeps callApiOnScroll from asking for a page
        // while one is on its way.
        loading = true;
        view.showProgress(true);
        // The fourth argument is page × pageSize, e.g. 40 for page 2 with a pageSize of 20.
        call(service.feed(token(), Constants.LANGUAGE, view.isPopular() ? "popular" : "following",
                page * pageSize, pageSize).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // doFinally runs after success, failure or cancellation alike, so loading is
                    // always reset; the view may already be detached by then, hence the check.
                    loading = false;
                    if (view != null) {
                        view.showProgress(false);
                    }
                }), posts -> {
                    // A short page marks the end: if 20 are asked for and 13 come back, isLastPage
                    // is set and scrolling stops loading. A failed page leaves isLastPage as it
                    // was.
                    isLastPage = posts.size() < pageSize;
                    view.setDataList(posts, clear, isTop);
                });
    }

    /**
     * Shows the way back to the top once the first post is scrolled away, and at the end of the
     * list asks for the next page, showing an ad between pages.
     */
    public void callApiOnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        view.setTopVisible(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
        // Loads when the last visible row reaches the end: first 15 + 5 visible ≥ 20 total asks
        // for page + 1, unless a page is loading or the feed has ended.
        if (!loading && !isLastPage && firstVisibleItem + visibleItemCount >= totalItemCount) {
            view.showAds();
            callSocialApi(page + 1, HomeFragment.pageSize, false, false);
        }
    }

    /** The friends a post can be sent to. */
    public void getFollowUsers() {
        // Guests get no friend list, and followers is not called.
        if (AppController.getInstance().isGuest()) {
            return;
        }
        // This reply has its own shape (getCode, getResult): a non-200 answer is ignored and a
        // failure is only printed, so nothing is shown.
        disposables.add(service.getFriends(token(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        view.followers(response.getResult());
                    }
                }, Throwable::printStackTrace));
    }

    public void getReportReasons() {
        call(service.reportReasons(token(), Constants.LANGUAGE), reasons -> view.addToReportList(reasons));
    }

    public void like(String postId) {
        // Like and unlike use one endpoint, told apart by the like flag.
        call(service.like(token(), Constants.LANGUAGE, body("postId", postId, "like", true)),
                data -> view.liked(false, true, postId));
    }

    public void unlike(String postId) {
        call(service.like(token(), Constants.LANGUAGE, body("postId", postId, "like", false)),
                data -> view.liked(true, true, postId));
    }

    public void saveToBookmark(int position, String postId) {
        call(service.saveBookmark(token(), Constants.LANGUAGE, body("postId", postId)), data -> {
            // Publishing the change reaches every subscribePostUpdateObserver listener, including
            // this presenter's own view.
            view.bookMarkPostResponse(position, true);
            postObserver.postData(new PostUpdateData(postId, true));
        });
    }

    public void deleteToBookmark(int position, String postId) {
        call(service.deleteBookmark(token(), Constants.LANGUAGE, postId), data -> {
            view.bookMarkPostResponse(position, false);
            postObserver.postData(new PostUpdateData(postId, false));
        });
    }

    /** Fetches the post as it is now (counted as viewed when isView). */
    public void getPostById(String postId, boolean isView) {
        call(service.post(token(), Constants.LANGUAGE, postId, isView),
                post -> view.postUpdated(postId, post.isAllowDownload()));
    }

    public void follow(String userId) {
        follow(userId, true);
    }

    /** Unfollowing drops the user's post from the feed. */
    public void unfollow(String userId) {
        follow(userId, false);
    }

    /**
     * The follow reply has the getCode/getMessage shape, so call is not used here; a successful
     * follow tells the view nothing.
     */
    private void follow(String userId, boolean follow) {
        disposables.add(service.follow(token(), body("userId", userId, "follow", follow))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() != 200) {
                        view.showMessage(response.getMessage(), 0);
                    } else if (!follow) {
                        view.unFollowUser(userId);
                    }
                }, error -> view.showMessage(error.getMessage(), 0)));
    }

    public void reportPost(String postId, String reason, String message) {
        call(service.report(token(), Constants.LANGUAGE, body("postId", postId, "reason", reason, "message", message)),
                data -> view.showMessage(null, com.engageapp.android.R.string.post_reported));
    }

    public void deletePost(String postId) {
        call(service.deletePost(token(), Constants.LANGUAGE, postId), data -> view.deleted(postId));
    }

    public void addPostToCollection(String collectionId, String postId) {
        call(service.addToCollection(token(), Constants.LANGUAGE, body("collectionId", collectionId, "postId", postId)),
                data -> view.postAddedToCollection());
    }

    public void getCollections() {
        // Guests have no collections, so nothing is asked and collectionFetched is not called.
        if (AppController.getInstance().isGuest()) {
            return;
        }
        call(service.collections(token(), Constants.LANGUAGE), collections -> view.collectionFetched(collections));
    }

    public void createCollection(String name, String coverImage, String postId) {
        call(service.createCollection(token(), Constants.LANGUAGE, body("name", name, "coverImage", coverImage, "postId", postId)),
                data -> view.collectionCreated());
    }
}
