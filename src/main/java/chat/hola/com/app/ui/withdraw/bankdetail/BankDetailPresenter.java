/*
 * Deletes a bank account through the service and reports the outcome to the attached view. attach
 * must be called before deleteBank, because deleteBank uses the view at once. The request runs on
 * an io thread and its result arrives on the main thread. detach cancels any pending request and
 * drops the view.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;

import com.engageapp.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BankDetailPresenter implements BankDetailContract.Presenter {

  @Inject
  SessionManager sessionManager;
  @Inject
  HowdooService service;
  private BankDetailContract.View mView;
  /** The request on its way, dropped at detach so that its answer reaches no view. */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Inject
  BankDetailPresenter() {
  }

  @Override
  public void attach(BankDetailContract.View view) {
    mView = view;
  }

  @Override
  public void deleteBank(StripeResponse.Data.ExternalAccounts.Account model) {
    // The loader is shown before subscribing, and every callback except onComplete hides it.
    mView.showLoader();
    // The account id picks which account to delete; the API token and language go with every
    // request.
    disposables.add(service.deleteBankAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, model.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
              @Override
              public void onComplete() {
              }

              @Override
              public void onError(Throwable e) {
                // Any failure, network or otherwise, shows the same no-connection message.
                mView.hideLoader();
                mView.message(R.string.wallet_no_connection);
              }

              @Override
              public void onNext(Response<ResponseBody> responseBodyResponse) {
                mView.hideLoader();
                // Only HTTP 200 counts as success; any other status hides the loader and shows
                // nothing.
                if (responseBodyResponse.code() == 200){
                  mView.bankDeleted();
                }

              }
            }));
  }

  @Override
  public void detach() {
    // clear() disposes pending requests but leaves the container usable, so a later attach and
    // deleteBank still work.
    disposables.clear();
    mView=null;

  }

}
