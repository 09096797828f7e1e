/*
 * Wraps an Observable-returning call with a loader and handling for each answer code. The call is
 * deferred and runs on the IO scheduler, and the answer comes back on the main thread. A 406
 * triggers one session renewal and reruns the same Callable with retry off. A second 406 therefore
 * falls through to the error message. message() pulls the server's text from the error body.
 */
package chat.hola.com.app.base;

import android.app.Activity;

import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.models.Error;
import chat.hola.com.app.models.SessionObserver;

import com.engageapp.android.R;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Runs a wallet call for a screen, as the wallet's presenters do: the loader shows while it runs;
 * 200 hands the body on; 406 (the session expired) renews the session and makes the call again,
 * once; any other answer shows the server's message. A screen closed meanwhile hears nothing.
 */
public final class WalletCall {

    /**
     * One renewer shared by every call.
     */
    private static final SessionApiCall session = new SessionApiCall();

    private WalletCall() {
    }

    /** The call is made anew for the retry, so that it carries the new session's token. */
    public static <T> void run(BaseView view, Callable<Observable<Response<T>>> call, Consumer<T> done) {
        // retry true allows exactly one renewal per call.
        run(view, call, done, true);
    }

    private static <T> void run(BaseView view, Callable<Observable<Response<T>>> call, Consumer<T> done, boolean retry) {
        view.showLoader();
        // defer invokes the Callable at each subscription, so the rerun builds a fresh request
        // rather than replaying the old one.
        Observable.defer(call).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A destroyed Activity gets neither the result nor a message.
                    if (view instanceof Activity && ((Activity) view).isDestroyed()) {
                        return;
                    }
                    if (response.code() == 200) {
                        done.accept(response.body());
                    } else if (response.code() == 406 && retry) {
                        SessionObserver observer = new SessionObserver();
                        observer.getObservable().observeOn(AndroidSchedulers.mainThread())
                                .subscribe(renewed -> run(view, call, done, false), e -> view.message(R.string.wallet_session_expired));
                        session.getNewSession(observer);
                    } else {
                        view.message(message(response));
                    }
                    // Hidden after the answer is handed on, so that a screen counting its calls
                    // sees the state the answer left.
                    view.hideLoader();
                }, error -> {
                    view.hideLoader();
                    view.message(R.string.wallet_no_connection);
                });
    }

    /** The message of the answer's {message} body, or a plain one where it has none. */
    static String message(Response<?> response) {
        try {
            // The error body is read as JSON into Error; a missing or malformed body throws and
            // lands in the catch.
            Error error = new Gson().fromJson(response.errorBody().string(), Error.class);
            if (error != null && error.getMessage() != null) {
                return error.getMessage();
            }
        } catch (Exception ignored) {
            // no readable body: the plain message below
        }
        // For example, a 500 whose body has no message gives "Error 500".
        return "Error " + response.code();
    }
}
