/*
 * Fills the injectable fields of a BankDetailActivity from five providers when Dagger calls
 * injectMembers. The two fragment injectors are set through DaggerAppCompatActivity's own
 * injector. The session manager, presenter and loader are then written straight into the
 * activity's fields, so those fields must stay non-private and visible within this package. Each
 * provider's get() is called once per injection, so whether the activity shares an instance with
 * others depends on how that provider is scoped.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BankDetailActivity_MembersInjector implements MembersInjector<BankDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BankDetailPresenter> mPresenterProvider;

  private final Provider<Loader> loaderProvider;

  public BankDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankDetailPresenter> mPresenterProvider, Provider<Loader> loaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Same as the constructor; the providers are only stored here and are not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<BankDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankDetailPresenter> mPresenterProvider, Provider<Loader> loaderProvider) {
    return new BankDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, mPresenterProvider, loaderProvider);
  }

  /**
   * Static so that a single field can be set without building the whole injector; each setter is a
   * plain field write with no null check.
   */
  public static void injectLoader(BankDetailActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectMPresenter(BankDetailActivity instance, BankDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(BankDetailActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(BankDetailActivity instance) {
    // The superclass's fragment injectors are set before this class's own fields, in a fixed
    // order; if a provider throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectLoader(instance, loaderProvider.get());
  }
}
