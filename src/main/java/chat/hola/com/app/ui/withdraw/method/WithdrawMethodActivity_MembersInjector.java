/*
 * Fills the @Inject fields of WithdrawMethodActivity from seven providers. The constructor and
 * create only store the providers. injectMembers asks each provider for a value and assigns it:
 * first the two fragment injectors held by the Dagger base activity, then the activity's own
 * fields. Each static inject method assigns one field directly. That works because the activity's
 * fields are package-private and this class is in the same package.
 */
package chat.hola.com.app.ui.withdraw.method;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawMethodActivity_MembersInjector implements MembersInjector<WithdrawMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WithdrawMethodPresenter> mPresenterProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<List<WithdrawMethod>> withdrawMethodsProvider;

  private final Provider<WithdrawMethodAdapter> adapterProvider;

  public WithdrawMethodActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<WithdrawMethodPresenter> mPresenterProvider, Provider<Loader> loaderProvider, Provider<List<WithdrawMethod>> withdrawMethodsProvider, Provider<WithdrawMethodAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.loaderProvider = loaderProvider;
    this.withdrawMethodsProvider = withdrawMethodsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It does no work beyond storing the seven
   * providers.
   */
  public static MembersInjector<WithdrawMethodActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<WithdrawMethodPresenter> mPresenterProvider, Provider<Loader> loaderProvider, Provider<List<WithdrawMethod>> withdrawMethodsProvider, Provider<WithdrawMethodAdapter> adapterProvider) {
    return new WithdrawMethodActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, mPresenterProvider, loaderProvider, withdrawMethodsProvider, adapterProvider);
  }

  /**
   * Plain field assignment with no null check, so whatever the caller passes, null included, is
   * what the activity sees.
   */
  public static void injectAdapter(WithdrawMethodActivity instance, WithdrawMethodAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoader(WithdrawMethodActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectMPresenter(WithdrawMethodActivity instance,
      WithdrawMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(WithdrawMethodActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWithdrawMethods(WithdrawMethodActivity instance,
      List<WithdrawMethod> withdrawMethods) {
    instance.withdrawMethods = withdrawMethods;
  }

  /**
   * Each provider's get() is called exactly once per injection. Whether that returns a shared or a
   * fresh object depends on how each provider is scoped, not on this method.
   */
  @Override
  public void injectMembers(WithdrawMethodActivity instance) {
    // The base-class fragment injectors are set before the activity's own fields, through the base
    // activity's members injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectWithdrawMethods(instance, withdrawMethodsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
