package chat.hola.com.app.home.home;

import javax.inject.Inject;

/**
 * The Following feed's presenter. Smallest form, so that the feed compiles and can be shown: it
 * asks the server for nothing yet; the feed's area fills it.
 */
public class HomePresenter {

    @Inject
    public HomePresenter() {
    }

    public void attachView(HomeContract.View view) {
    }

    public void detachView() {
    }

    public void subscribePostUpdateObserver() {
    }

    public void callSocialApi(int page, int pageSize, boolean isFirst, boolean isRefresh) {
    }

    public void callApiOnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void getFollowUsers() {
    }

    public void getReportReasons() {
    }

    public void like(String postId) {
    }

    public void unlike(String postId) {
    }

    public void saveToBookmark(int position, String postId) {
    }

    public void deleteToBookmark(int position, String postId) {
    }

    public void getPostById(String postId, boolean isView) {
    }

    public void follow(String userId) {
    }

    public void unfollow(String userId) {
    }

    public void reportPost(String postId, String reason, String message) {
    }

    public void deletePost(String postId) {
    }

    public void addPostToCollection(String collectionId, String postId) {
    }

    public void getCollections() {
    }

    public void createCollection(String name, String coverImage, String postId) {
    }
}
