/*
 * Fills the injected fields of an AddBankAccountActivity from six Dagger providers. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for a value
 * once. The two fragment injectors are handed to DaggerAppCompatActivity's own injector, and the
 * other four values are written by the static inject methods, which can also be called on their
 * own.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddBankAccountActivity_MembersInjector implements MembersInjector<AddBankAccountActivity> {
  /**
   * Supplies the injector for androidx Fragment subclasses hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for the older android.app.Fragment type, kept apart from the androidx
   * one above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AddBankAccountContract.Presenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddBankAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<Loader> loaderProvider,
      Provider<AddBankAccountContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Equivalent to the constructor. No provider is queried until injectMembers runs, so building
   * this object does not create any dependency.
   */
  public static MembersInjector<AddBankAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<Loader> loaderProvider,
      Provider<AddBankAccountContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddBankAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, typefaceManagerProvider, loaderProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddBankAccountActivity instance) {
    // The base-class fragment injectors are set first, then the activity's own fields in the order
    // typeface manager, loader, presenter, session manager. The presenter is obtained from its
    // provider here, so it is created or looked up at injection time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * These setters assign the activity's fields directly, so those fields must stay visible to this
   * package. Making one private would break compilation here.
   */
  public static void injectTypefaceManager(AddBankAccountActivity instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectLoader(AddBankAccountActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectPresenter(AddBankAccountActivity instance,
      AddBankAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(AddBankAccountActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
