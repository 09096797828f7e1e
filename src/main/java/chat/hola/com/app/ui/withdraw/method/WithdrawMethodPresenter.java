/*
 * Loads the payout methods from the network and passes them to the attached view. methods() shows
 * the loader, runs the request on the io scheduler and handles the reply on the main thread. Every
 * reply or error hides the loader, but only an HTTP 200 reply delivers its list. attach must come
 * before methods(); detach drops the pending request and the view.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawMethodResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class WithdrawMethodPresenter implements WithdrawMethodContract.Presenter {
    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService service;
    /**
     * Null until attach and again after detach.
     */
    private WithdrawMethodContract.View mView;
    /** The request on its way, dropped at detach so that its answer reaches no view. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    WithdrawMethodPresenter() {
    }

    @Override
    public void attach(WithdrawMethodContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detach() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void methods() {
        mView.showLoader();
        // The request carries the app's API token and the language constant. Its subscription is
        // added to the disposables so that detach can cancel it.
        disposables.add(service.paymentMethods(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Response<WithdrawMethodResponse>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoader();
            }

            @Override
            public void onNext(Response<WithdrawMethodResponse> response) {
                mView.hideLoader();
                // Any other status hides the loader and leaves the adapter's list as it was; an
                // error does the same through onError.
                if (response.code() == 200)
                    mView.methods(response.body().getWithdrawMethods());
            }
        }));
    }
}
