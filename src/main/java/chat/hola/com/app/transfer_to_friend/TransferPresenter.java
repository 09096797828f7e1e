/*
 * Sends a wallet transfer from the signed-in user to another user and reports the outcome to the
 * view. transferTo builds a string map from session data and its arguments, posts it with the
 * app's API token, and handles the reply on the main thread. A 200 hands the transaction id and
 * time to the view, a 406 fetches a new session and re-runs the same transfer after a delay, and
 * any other status shows the server's error message. Progress is shown when a request starts and
 * hidden on every response, error and completion.
 */
package chat.hola.com.app.transfer_to_friend;

import android.os.Handler;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.models.TransferResponse;

import com.engageapp.android.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class TransferPresenter implements TransferContract.Presenter {
    /**
     * Supplies the sender's name, id and currency for every request.
     */
    @Inject
    SessionManager sessionManager;
    /**
     * The view comes from injection, so it is usable even though attachView stores nothing.
     */
    @Inject
    TransferContract.View view;
    @Inject
    HowdooService howdooService;
    /**
     * Used only to request a new session when the server answers 406.
     */
    SessionApiCall sessionApiCall = new SessionApiCall();

    @Inject
    public TransferPresenter() {}

    @Override
    public void attachView(TransferContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void transferTo( String toUserId, String toUserName, String notes, String amount ) {
        // Shown before each attempt, including a retry after a new session.
        view.showProgress(true);
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("fromUserName", sessionManager.getUserName());
        keyValues.put("fromUserId", sessionManager.getUserId());
        // Both parties are always sent as type user, and both currencies come from the sender's
        // session, so they are always equal.
        keyValues.put("fromUserType", "user");
        keyValues.put("fromCurrency", sessionManager.getCurrency());
        keyValues.put("toUserName", toUserName);
        keyValues.put("toUserId", toUserId);
        keyValues.put("toUserType", "user");
        keyValues.put("toCurrency", sessionManager.getCurrency());
        keyValues.put("amount", amount);
        // The same notes text fills both description and notes.
        keyValues.put("description", notes);
        keyValues.put("notes", notes);
        // Profile image addresses are formed by appending each user id to a fixed prefix.
        keyValues.put("senderImage", "https://media.example/profile_image/" + sessionManager.getUserId());
        keyValues.put("receiverImage", "https://media.example/profile_image/" + toUserId);

        // The call runs on an io thread and results are delivered on the main thread, so the view
        // calls below run on the UI thread.
        howdooService.transferTo(AppController.getInstance().getApiToken(), Constants.LANGUAGE, keyValues)
        .subscribeOn( Schedulers.io() )
        .observeOn( AndroidSchedulers.mainThread() )
        .subscribe(new DisposableObserver<Response<TransferResponse>>() {
            @Override
            public void onNext(Response<TransferResponse> response) {
                view.showProgress(false);
                switch (response.code()) {
                    // The session observer is subscribed before getNewSession is called, so its
                    // result is observed when it arrives.
                    case 406:
                        // create session and on next retry call.
                        SessionObserver sessionObserver = new SessionObserver();
                        sessionObserver.getObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SessionObserver.SessionResObserver() {
                                    @Override
                                    public void currentSession(String currentSession) {
                                        //retry here
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                transferTo(toUserId, toUserName, notes, amount);
                                            }
                                        }, 1500);
                                    }
                                });
                        sessionApiCall.getNewSession(sessionObserver);
                        break;

                    // The view gets the transaction id and time from the response data.
                    case 200:
                        TransferResponse transferRes = response.body();
                        view.transferInitiatedSuccess( transferRes.getData().getTransactionId(), transferRes.getData().getTransactionTime() );
                        System.out.println("transfer res : "+response.body());
                        break;

                    // Any other status: the error body is parsed as JSON into Error and its
                    // message shown with -1; an IOException while reading it shows nothing, so
                    // only the hidden progress remains.
                    default:
                        Gson g = new GsonBuilder().create();
                        chat.hola.com.app.models.Error error = new chat.hola.com.app.models.Error();
                        try {
                            if (response.errorBody() != null) {
                                error = g.fromJson(response.errorBody().string(), chat.hola.com.app.models.Error.class);
                                if(view!=null)
                                if(error!=null)
                                view.showMessage(error.getMessage(),-1);
                            }
                        }
                        catch (IOException e) {    }
                }
            }

            // Progress is hidden on both error and completion as well as on each response; an
            // error also tells the user that the transfer did not reach the server.
            @Override
            public void onError(Throwable e) {
                view.showProgress(false);
                view.message(R.string.wallet_no_connection);
            }

            @Override
            public void onComplete() {
                view.showProgress(false);
            }
        });
    }


}
