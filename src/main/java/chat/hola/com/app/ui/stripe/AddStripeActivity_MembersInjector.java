/*
 * Fills the injectable fields of an AddStripeActivity from Dagger providers: the two fragment
 * injectors kept by its Dagger activity base, then the font manager, loader, presenter and session
 * manager. The create factory builds the injector from six providers. injectMembers takes one
 * value from each provider and writes it into the given activity, so it must run before the
 * activity uses any of these fields.
 */
package chat.hola.com.app.ui.stripe;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddStripeActivity_MembersInjector implements MembersInjector<AddStripeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> fontProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AddStripePresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddStripeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider, Provider<Loader> loaderProvider,
      Provider<AddStripePresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.fontProvider = fontProvider;
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Passes the providers to the constructor in the same order. A caller that swaps two providers
   * of the same type, such as the two fragment injectors, still compiles but fills the wrong
   * field.
   */
  public static MembersInjector<AddStripeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider, Provider<Loader> loaderProvider,
      Provider<AddStripePresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddStripeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, fontProvider, loaderProvider, presenterProvider, sessionManagerProvider);
  }

  /**
   * Each static inject method assigns one field directly, so the activity's font, loader,
   * presenter and sessionManager fields cannot be private to AddStripeActivity.
   */
  public static void injectFont(AddStripeActivity instance, TypefaceManager font) {
    instance.font = font;
  }

  public static void injectLoader(AddStripeActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectPresenter(AddStripeActivity instance, AddStripePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(AddStripeActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Calls get() once per provider on every call, so injecting the same activity twice overwrites
   * each field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AddStripeActivity instance) {
    // The base-class fields are set first through the DaggerAppCompatActivity injector, then this
    // class's own fields. Each step is a plain assignment, so no field relies on another being set
    // earlier.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFont(instance, fontProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
