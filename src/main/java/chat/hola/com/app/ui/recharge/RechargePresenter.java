/*
 * Sends recharge, suggested-amount and transfer requests to the wallet service and passes each
 * result to the attached view. Each request runs on the IO scheduler, is observed on the main
 * thread, and is added to one CompositeDisposable that detach() clears. A reply with status 200
 * goes to the view's success callback. For other statuses, the error body is parsed with Gson and
 * its message is shown. When a transfer gets 406, the presenter renews the session through
 * SessionApiCall and then reruns the transfer after a delay.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.models.SuggestedAmountResponse;
import chat.hola.com.app.models.TransferResponse;

import android.os.Handler;
import android.os.Looper;

import com.engageapp.android.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class RechargePresenter implements RechargeContract.Presenter {

    /**
     * service and sessionManager are filled by field injection after construction, so they are
     * still null inside the constructor.
     */
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    /**
     * Set by attach() and cleared by detach(). The request methods and most callbacks call it
     * directly, so attach() must come before any request.
     */
    RechargeContract.View view;
    /**
     * Used only by the 406 branch of transferTo, to ask for a new session.
     */
    SessionApiCall sessionApiCall = new SessionApiCall();
    /** The requests on their way, dropped at detach so that no answer reaches a view. */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Holds the transfer's retry after a renewed session, cancelled at detach too. */
    private final Handler retry = new Handler(Looper.getMainLooper());

    /**
     * The constructor is empty because both dependencies arrive later through the members
     * injector.
     */
    @Inject
    public RechargePresenter() {
    }

    @Override
    public void attach(RechargeContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // clear() disposes the running requests but leaves the container usable, so a view
        // attached again can start new ones.
        disposables.clear();
        // Passing null removes every pending callback, so a queued transfer retry never runs after
        // detach().
        retry.removeCallbacksAndMessages(null);
        this.view = null;
    }

    /**
     * Charges the given card for the given amount in the session's currency. The amount string is
     * sent unchanged, and the customer name and card id are taken from the card.
     */
    public void recharge(Card card, String amount) {
        // The loader shown here is hidden in either onNext or onError, whichever arrives.
        view.showLoader();
        Map<String, Object> rechargeRequest = new HashMap<>();
        rechargeRequest.put("customerName", card.getCustomer());
        rechargeRequest.put("cardId", card.getId());
        rechargeRequest.put("amount", amount);
        // Both the currency and its symbol come from the session, not from the card.
        rechargeRequest.put("currency", sessionManager.getCurrency());
        rechargeRequest.put("currency_symbol", sessionManager.getCurrencySymbol());
        disposables.add(service.recharge(AppController.getInstance().getApiToken(), Constants.LANGUAGE, rechargeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RechargeResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loader; the view is shown no message.
                        view.hideLoader();
                    }

                    @Override
                    public void onNext(Response<RechargeResponse> response) {
                        view.hideLoader();
                        // Only exactly 200 counts as success. A 201 goes to the else branch, where
                        // Retrofit gives no error body for 2xx replies, so the view sees nothing.
                        if (response.code() == 200) {
                            view.recharged(response.body().getData());
                        } else {
                            // The error body is parsed into the same response type to read its
                            // message. If reading fails, the IOException is dropped and no message
                            // appears.
                            Gson gson = new GsonBuilder().create();
                            RechargeResponse mErrorResponse = new RechargeResponse();
                            try {
                                if (response.errorBody() != null) {
                                    // string() consumes the error body, so it can be read only
                                    // once. A body that parses to null shows nothing.
                                    mErrorResponse = gson.fromJson(response.errorBody().string(), RechargeResponse.class);
                                    if (view != null && mErrorResponse != null) {
                                        view.message(mErrorResponse.getMessage());
                                    }
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                }));
    }

    @Override
    public void suggestedAmount() {
        // Unlike the other requests, this one does not show the loader, but its callbacks still
        // hide it. The last argument is a fixed string.
        disposables.add(service.suggestedAmount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "India")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<SuggestedAmountResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoader();
                    }

                    @Override
                    public void onNext(Response<SuggestedAmountResponse> response) {
                        view.hideLoader();
                        if (response.code() == 200) {
                            // Passes the currency symbol and the list of amount strings from the
                            // reply's data to the view.
                            view.setSuggestedAmount(response.body().getData().getCurrency_symbol(), response.body().getData().getAmount());
                        } else {
                            Gson gson = new GsonBuilder().create();
                            SuggestedAmountResponse mErrorResponse = new SuggestedAmountResponse();
                            try {
                                if (response.errorBody() != null) {
                                    mErrorResponse = gson.fromJson(response.errorBody().string(), SuggestedAmountResponse.class);
                                    if (view != null && mErrorResponse != null) {
                                        view.message(mErrorResponse.getMessage());
                                    }
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                }));
    }

    @Override
    public void transferTo(final String userId, final String userName, final String description, final String amount) {
        // The loader is shown again on every retry, because a retry calls this method once more.
        view.showLoader();
        Map<String, String> payment = new HashMap<>();
        payment.put("fromUserName", sessionManager.getUserName());
        payment.put("fromUserId", sessionManager.getUserId());
        payment.put("fromUserType", "user");
        // Sender details come from the session. The receiver's currency below is also the
        // session's currency, so both sides of the transfer use the same one.
        payment.put("fromCurrency", sessionManager.getCurrency());

        payment.put("toUserName", userName);
        payment.put("toUserId", userId);
        payment.put("toUserType", "user");
        payment.put("toCurrency", sessionManager.getCurrency());

        payment.put("amount", amount);
        payment.put("description", description);
        // The description is sent twice, as both description and notes.
        payment.put("notes", description);

        // The sender and receiver image fields are built from one fixed prefix plus the sender's
        // and receiver's user ids.
        payment.put("senderImage", "https://storage.example/profile_image/" + sessionManager.getUserId());
        payment.put("receiverImage", "https://storage.example/profile_image/" + userId);
        disposables.add(service.transferTo(AppController.getInstance().getApiToken(), Constants.LANGUAGE, payment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<TransferResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoader();
                    }

                    @Override
                    public void onNext(Response<TransferResponse> response) {
                        view.hideLoader();
                        // 200 reports success, 412 shows a fixed insufficient-balance text, 406
                        // triggers a session renewal, and any other status shows the message from
                        // the parsed error body.
                        switch (response.code()) {
                            case 200:
                                view.transfered();
                                break;
                            case 412:
                                view.message("Insufficient Balance");
                                break;
                            case 406:
                                // session expired: refresh it, then retry the transfer
                                SessionObserver observer = new SessionObserver();
                                // The observer is subscribed before getNewSession() is called, so
                                // the renewal's result is listened for from the moment it starts.
                                // Adding the subscription to disposables lets detach() stop the
                                // wait.
                                disposables.add(observer.getObservable().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<Boolean>() {
                                            @Override
                                            public void onComplete() {

                                            }

                                            // If the refresh fails, the transfer is not retried,
                                            // and the loader stays hidden from the earlier
                                            // response; the user is told the session expired.
                                            @Override
                                            public void onError(Throwable e) {
                                                view.message(R.string.wallet_session_expired);
                                            }

                                            @Override
                                            public void onNext(Boolean o) {
                                                // Waits one second after the new session is
                                                // reported, then reruns the whole transfer with the
                                                // same arguments, including showLoader(), on the
                                                // main thread, where results are observed.
                                                retry.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // If the retry gets 406 again, it goes through the
                                                        // same renewal and retry once more.
                                                        transferTo(userId, userName, description, amount);
                                                    }
                                                }, 1000);
                                            }
                                        }));
                                // Starts the session renewal, which reports its result through the
                                // observer subscribed above.
                                sessionApiCall.getNewSession(observer);
                                break;
                            default:
                                Gson gson = new GsonBuilder().create();
                                // Unlike the other two requests, this branch parses the error body
                                // as the shared Error model rather than as the reply type. For
                                // example, a 500 whose JSON body carries a message shows that
                                // message.
                                chat.hola.com.app.models.Error mErrorResponse = new chat.hola.com.app.models.Error();
                                try {
                                    if (response.errorBody() != null) {
                                        mErrorResponse = gson.fromJson(response.errorBody().string(), chat.hola.com.app.models.Error.class);
                                        if (view != null && mErrorResponse != null) {
                                            view.message(mErrorResponse.getMessage());
                                        }
                                    }
                                } catch (IOException e) {
                                }
                                break;
                        }
                    }
                }));
    }
}
