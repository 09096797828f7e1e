/*
 * Every run overload subscribes on the io scheduler, observes on the main thread, and only then
 * branches on the status code, so done, the message toast and the failure action all run where UI
 * work is allowed. The three-argument form delegates to the four-argument one, passing a toast of
 * internet_error_view as its failure action.
 */
package chat.hola.com.app.Networking;

import android.content.Context;
import android.widget.Toast;

import chat.hola.com.app.models.MainResponse;

import com.engageapp.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Runs a call to the server off the main thread and hands its result back on it. An answer with a
 * code other than 200 shows its message to the user; no answer at all runs the failure action, or
 * else says that the server cannot be reached.
 */
public final class ServerCall {

    /**
     * Called once, on the main thread, and only for a code-200 answer: with getResult() for a
     * MainResponse, or with body() for a bare response.
     */
    public interface Done<T> {
        void accept(T result);
    }

    /**
     * No instances are made; only the static run methods are used.
     */
    private ServerCall() {
    }

    public static <T> void run(Context context, Observable<? extends MainResponse<T>> call, Done<T> done) {
        run(context, call, done, () -> Toast.makeText(context, R.string.internet_error_view, Toast.LENGTH_SHORT).show());
    }

    public static <T> void run(Context context, Observable<? extends MainResponse<T>> call, Done<T> done, Runnable failed) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A code such as 404 only shows the server's message text; neither done nor
                    // failed is called, so the caller gets no callback for that case.
                    if (response.getCode() == 200) {
                        done.accept(response.getResult());
                    } else {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> failed.run());
    }

    /**
     * As run, for a call answered with a bare HTTP response: only code 200 hands its body on; another
     * code, or no answer, shows nothing.
     */
    public static <T> void run(Observable<Response<T>> call, Done<T> done) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        done.accept(response.body());
                    }
                }, Throwable::printStackTrace);
    }
}
