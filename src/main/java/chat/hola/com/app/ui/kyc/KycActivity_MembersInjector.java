/*
 * Fills a KycActivity's injected fields from six providers: first the two fragment injectors its
 * superclass needs, then the font, loader, presenter and session manager it declares itself. A
 * component makes one instance through create or the constructor, then calls injectMembers with
 * the activity, and each provider is asked for a value once per call. The static inject methods
 * write single fields directly, so they work only while those fields stay visible to this package
 * and are not final.
 */
package chat.hola.com.app.ui.kyc;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class KycActivity_MembersInjector implements MembersInjector<KycActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves its dependencies at
   * that moment, at whatever scope each binding carries.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> fontProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<KycPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public KycActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider,
      Provider<Loader> loaderProvider,
      Provider<KycPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.fontProvider = fontProvider;
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls give two independent
   * injectors over the same providers.
   */
  public static MembersInjector<KycActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider,
      Provider<Loader> loaderProvider,
      Provider<KycPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new KycActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        fontProvider,
        loaderProvider,
        presenterProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(KycActivity instance) {
    // These two injectors are fields of DaggerAppCompatActivity, so they are set through that
    // class's own static inject methods rather than by assigning them here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each get runs before its field is written, so if a provider throws, the fields after it stay
    // unset while the ones before keep their new values.
    injectFont(instance, fontProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Public and static so any code building a KycActivity, including an injector for a subclass,
   * can set this one field without a whole injector.
   */
  public static void injectFont(KycActivity instance, TypefaceManager font) {
    instance.font = font;
  }

  public static void injectLoader(KycActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectPresenter(KycActivity instance, KycPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(KycActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
