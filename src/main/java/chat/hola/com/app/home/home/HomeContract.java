/*
 * Declares what a feed screen must do when its presenter answers: HomePresenter calls these
 * methods on the main thread after each server reply, and asks isPopular to pick which feed to
 * load.
 */
package chat.hola.com.app.home.home;

import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.models.PostUpdateData;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed of posts (Following, or For You): what its presenter answers the fragment with.
 */
public interface HomeContract {

    interface View {
        /**
         * HomePresenter passes either a text with messageRes 0, or null with a string resource id.
         */
        void showMessage(String message, int messageRes);

        void showProgress(boolean flag);

        void followers(List<Friend> friends);

        void setDataList(List<Data> data, boolean clear, boolean isTop);

        void showEmpty(boolean flag);

        /**
         * Given View.VISIBLE once the first post has scrolled away, and View.GONE while it still
         * shows.
         */
        void setTopVisible(int visibility);

        void isInternetAvailable(boolean flag);

        void reload();

        void sessionExpired();

        void dismissDialog();

        /**
         * HomePresenter passes unliked false after a like and true after an unlike, with success
         * true in both calls.
         */
        void liked(boolean unliked, boolean success, String postId);

        void postUpdated(String postId, boolean allowDownload);

        void unFollowUser(String userId);

        void deleted(String postId);

        void addToReportList(ArrayList<String> reasons);

        void userBlocked();

        void setData(Data data);

        void showAds();

        void collectionCreated();

        void collectionFetched(List<CollectionData> collections);

        void postAddedToCollection();

        void updateSavedOnObserve(PostUpdateData data);

        void bookMarkPostResponse(int position, boolean isAdded);

        /** Whether the feed is For You, the popular posts, rather than the Following feed. */
        default boolean isPopular() {
            return false;
        }
    }
}
