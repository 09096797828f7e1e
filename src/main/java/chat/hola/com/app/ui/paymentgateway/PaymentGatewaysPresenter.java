/*
 * Loads the payment gateway list and hands it to the attached view. attach must come before
 * getData, because getData uses the view at once to show the loader. The request runs on an io
 * thread and its result comes back on the main thread. A 200 answer passes the list to setData,
 * any other status only hides the loader, and an error hides it and shows a no-connection message.
 * detach cancels the pending request before dropping the view, so a late answer cannot reach a
 * null view.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PaymentGatewayResponse;

import com.engageapp.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class PaymentGatewaysPresenter implements PaymentGatewaysContract.Presenter {
    private PaymentGatewaysContract.View view;
    /** The request on its way, dropped at detach so that its answer reaches no view. */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService service;

    @Inject
    public PaymentGatewaysPresenter() {
    }

    @Override
    public void attach(PaymentGatewaysContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // After this, the presenter holds no reference to the view, and no answer reaches it.
        disposables.clear();
        this.view = null;
    }

    @Override
    public void getData() {
        // Uses the view directly, so getData needs an attached view.
        view.showLoader();

        String beneficiaryId = "566";
        // The API token is read from AppController on each call, so a token changed between calls
        // is used by the next getData.
        Observable<Response<PaymentGatewayResponse>> paymentGatewayCall = service.paymentGateways(
                AppController.getInstance().getApiToken(),
                Constants.LANGUAGE,
                beneficiaryId, "1",
                20,
                0);

        // Running on io keeps the network call off the main thread, and observing on main thread
        // lets the callbacks touch the view. Adding the subscription to disposables is what lets
        // detach cancel it.
        disposables.add(paymentGatewayCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<Response<PaymentGatewayResponse>>() {
                    @Override
                    public void onNext(Response<PaymentGatewayResponse> paymentGatewayResponseResponse) {
                        view.hideLoader();

                        // Only 200 counts as success. A 204 reply, for example, hides the loader
                        // and leaves the view's list as it was.
                        if (paymentGatewayResponseResponse.code() == 200) {
                            view.setData(paymentGatewayResponseResponse.body().getPaymentGateways());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on a network failure or a failure to read the reply; the loader
                        // is hidden here too, so it never stays on screen.
                        view.hideLoader();
                        view.message(R.string.wallet_no_connection);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
