/*
 * Loads the user's favourite dubs page by page into the shared model, sets a dub's favourite
 * state, plays a dub and downloads its audio into the app's external files dir. loadData adds each
 * page to dubModel and sets the isLoading and isLastPage flags. callApiOnScroll reads those flags
 * to decide when to ask for the next page of 20, counted by the static page field. attachView or
 * setView must be called first, and the network callbacks check for a null view after detachView.
 * download runs downloadFile on a new thread, which reports progress and its outcome through the
 * view.
 */
package chat.hola.com.app.dublycategory.favourite;

import androidx.annotation.Nullable;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.DublyService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.dublycategory.modules.ClickListner;
import chat.hola.com.app.dublycategory.modules.FavouriteResponse;
import chat.hola.com.app.models.MainResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DubFavFragmentPresenter implements DubFavFragmentContract.Presenter, ClickListner {

    /**
     * Null until attachView or setView and again after detachView.
     */
    @Nullable
    DubFavFragmentContract.View view;

    @Inject
    DubFavFragmentModel dubModel;
    @Inject
    DublyService dublyService;
    @Inject
    HowdooService howdooService;
    SessionApiCall sessionApiCall;

    /**
     * isLoading is true while a page request is pending. isLastPage is set once a page comes back
     * short or empty. Together they gate callApiOnScroll.
     */
    boolean isLoading = false;
    boolean isLastPage = false;
    /**
     * Static, so every instance shares it and it outlives them. Page N is requested with skip
     * N*20.
     */
    public static int page = 0;
    private int downloadedSize = 0;

    @Inject
    DubFavFragmentPresenter(){
        sessionApiCall = new SessionApiCall();
    }

    @Override
    public void attachView(DubFavFragmentContract.View view) {
        this.view = view;
    }

    /**
     * Asks for the page of max favourites from skip on.
     */
    @Override
    public void loadData(int skip, int max) {
        // Set before the request so that scrolls meanwhile do not start a second one.
        isLoading = true;
        dublyService.getFavouriteDubs(AppController.getInstance().getApiToken(), Constants.LANGUAGE, skip, max)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MainResponse<List<FavouriteResponse>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MainResponse<List<FavouriteResponse>> response) {
                        List<FavouriteResponse> categories = response.getResult();
                        if (view != null) {
                            // With an empty page, isLoading is cleared, but isLastPage still
                            // blocks further scroll loads.
                            if (categories == null || categories.isEmpty()) {
                                isLastPage = true;
                                isLoading = false;
                                view.hideLoader();
                            } else if (categories.size() != max) {
                                // Only the first page (skip 0) hides the loader; later pages just
                                // append.
                                if (skip == 0) {
                                    view.hideLoader();
                                    dubModel.addAll(categories);
                                } else {
                                    dubModel.addAll(categories);
                                }
                                isLastPage = true;
                            } else {
                                if (skip == 0) {
                                    view.hideLoader();
                                    dubModel.addAll(categories);
                                } else {
                                    dubModel.addAll(categories);
                                }
                                // A full page clears isLoading, so the next scroll to the end can
                                // fetch again.
                                isLoading = false;
                            }
                            // The empty state follows the model's total count, not this page, so
                            // an empty later page keeps the list showing.
                            if(dubModel.getCount() == 0) {
                                view.showEmpty();
                            }else {
                                view.hideEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The next scroll asks for the page that failed again.
                        isLoading = false;
                        // callApiOnScroll raises page before calling, so skip is at least 20
                        // there. For skip 60, page is 3 and drops back to 2, and the retry
                        // computes skip 60 again.
                        if (skip > 0)
                            page--;
                        if (view != null) {
                            // A failed refresh stops its spinner, so the list can be pulled again.
                            view.hideLoader();
                            view.showMsg(identity(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void like(int position, boolean isLike) {
        Map<String, Object> map = new HashMap<>();
        // The body carries the model's musicId at position and the wanted favourite state.
        map.put("musicId", dubModel.getMusicId(position));
        map.put("isFavourite", isLike);
        howdooService.favourite(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MainResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MainResponse mainResponse) {
                        // Only code 200 counts as success. Any other code shows the server
                        // message, and the view is not told to change the like.
                        if (mainResponse.getCode() == 200) {
                            if (view != null)
                                view.likeApiSuccess(position, isLike);
                        } else {
                            if (view != null)
                                view.showMsg(identity(mainResponse.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null)
                            view.showMsg(identity(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void download(int position) {
        // The view is told on the calling thread; the transfer runs on a fresh thread because
        // Android forbids network access on the main thread.
        view.startedDownload();
        new Thread(() -> downloadFile(position)).start();
    }


    /**
     * Runs on the worker thread from download, so view callbacks here come off the main thread.
     * The file name is the last URL segment, e.g. ".../dubs/song.mp3" gives "song.mp3" in the
     * external files dir. On failure the view is told why, and finishedDownload is not called.
     */
    private void downloadFile(int position) {
        try {
            String path = dubModel.getPath(position);
            int fileLength;
            URL url = new URL(path);//Create Download URl
            // This connection only supplies the content length. url.openStream below opens a
            // second connection that carries the data.
            URLConnection connection = url.openConnection();
            connection.connect();
            fileLength = connection.getContentLength();//Get File Size from Url
            InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);//Create Input Stream to Read File

            // If there is no '/', beginIndex is -1 and the whole path becomes the file name.
            int beginIndex = path.lastIndexOf('/');
            String fileNames = path.substring(beginIndex + 1);

            // FileOutputStream overwrites any file of the same name.
            OutputStream outputStream = new FileOutputStream(new File(AppController.getInstance().getExternalFilesDir(null) +"/"+fileNames));//Create New File
            byte[] data = new byte[1024];
            long total = 0;
            int count;
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                // An unknown length (-1) gives no progress.
                if (view!=null && fileLength > 0){
                    // Whole percent done, e.g. 512 of 2048 bytes gives 25.
                    view.progress((int) (total * 100 / fileLength));
                }
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            if (view!=null){
               // Passes the saved file's full path with the model's name and musicId for this
               // position.
               view.finishedDownload(AppController.getInstance().getExternalFilesDir(null) +"/"+fileNames, dubModel.getName(position), dubModel.getMusicId(position));
            }

        } catch (MalformedURLException e) {
            // MalformedURLException is caught before IOException, its superclass, so a bad URL
            // gets its own message. Anything else, including runtime errors, falls to the last
            // branch.
            downloadFailed("Error : MalformedURLException " + e);
            e.printStackTrace();
        } catch (IOException e) {
            downloadFailed("Error : IOException " + e);
            e.printStackTrace();
        } catch (Exception e) {
            downloadFailed("Error : Please check your internet connection " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void startedDownload() {

    }


    @Override
    public void dubWithIt(int position) {
        // Dubbing with a dub starts the same download as the download action.
        download(position);
    }

    @Override
    public void play(int position, boolean isPlaying) {
        // The playing flag is stored in the model first, then the view gets the audio, the state,
        // the position and the duration.
        dubModel.setPlaying(position, isPlaying);
        view.play(dubModel.getAudio(position), isPlaying, position, dubModel.getDuration(position));
    }

    /** Tells the view that the download failed, with why. */
    private void downloadFailed(String message) {
        if (view != null) {
            view.showMsg(message);
        }
    }

    String identity(String text) {
        // Returns its argument unchanged, so messages are shown as received, null included.
        return text;
    }

    public void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible row reaches the list's end, and only for lists of at least
        // 20 rows. Example: first 15, visible 5, total 20 gives 20 >= 20, so page goes from 0 to 1
        // and loadData(20, 20) runs. A first page under 20 never pages further.
        if (!isLoading && !isLastPage) {
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= 20) {
                page = (page + 1);
                loadData(page * 20, 20);
            }
        }
    }

    public void setView(DubFavFragmentContract.View view) {
        // Same effect as attachView.
        this.view = view;
    }

    public void getData(int skip) {
    }

    public ClickListner getPresenter() {
        // Hands out this presenter as the click callback target.
        return this;
    }
}
