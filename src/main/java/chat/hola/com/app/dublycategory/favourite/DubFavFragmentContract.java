/*
 * Separates loading and actions (Presenter) from showing them (View). The fragment attaches itself
 * as the view, calls loadData, and gets results through the View methods until it detaches.
 */
package chat.hola.com.app.dublycategory.favourite;

/**
 * The favourite sounds list: what its presenter does and what it tells its view. The view's
 * progress, finishedDownload and showMsg may be called off the main thread (a download runs on
 * its own).
 */
public interface DubFavFragmentContract {

    interface Presenter {
        void attachView(View view);

        void detachView();

        /**
         * A reload calls loadData(0, 20), which starts from the beginning and asks for 20 sounds.
         */
        void loadData(int skip, int max);
    }

    interface View {
        void hideLoader();

        void showEmpty();

        void hideEmpty();

        void showMsg(String message);

        void likeApiSuccess(int position, boolean isLike);

        void startedDownload();

        void progress(int percent);

        void finishedDownload(String path, String name, String musicId);

        void play(String audio, boolean isPlaying, int position, long duration);
    }
}
