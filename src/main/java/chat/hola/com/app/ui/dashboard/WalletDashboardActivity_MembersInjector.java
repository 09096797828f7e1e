/*
 * Fills a wallet dashboard activity's dependencies. First, two fragment injectors go into the base
 * activity's fields through the base class's own injector. Then font, loader, presenter, adapter,
 * transaction list and session manager are assigned straight to the activity's fields. Each
 * provider is asked once per injectMembers call, in the order the fields are declared. The static
 * inject methods let other code set one field from a value it already has, with no provider.
 */
package chat.hola.com.app.ui.dashboard;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WalletDashboardActivity_MembersInjector implements MembersInjector<WalletDashboardActivity> {
  /**
   * Source of the injector that serves support-library fragments hosted by this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Counterpart for framework fragments. It is kept apart because the base activity has a separate
   * field for it.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> fontProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<WalletDashboardPresenter> presenterProvider;

  private final Provider<WalletTransactionAdapter> adapterProvider;

  private final Provider<List<WalletTransactionData>> transactionDataListProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs.
   */
  public WalletDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider, Provider<Loader> loaderProvider,
      Provider<WalletDashboardPresenter> presenterProvider,
      Provider<WalletTransactionAdapter> adapterProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.fontProvider = fontProvider;
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.transactionDataListProvider = transactionDataListProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<WalletDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider, Provider<Loader> loaderProvider,
      Provider<WalletDashboardPresenter> presenterProvider,
      Provider<WalletTransactionAdapter> adapterProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WalletDashboardActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, fontProvider, loaderProvider, presenterProvider, adapterProvider, transactionDataListProvider, sessionManagerProvider);
  }

  /**
   * Base-class fields are set before the activity's own. No value is checked, so a provider that
   * returns null leaves that field null.
   */
  @Override
  public void injectMembers(WalletDashboardActivity instance) {
    // Hands the base-class fields to the base activity's own injector, so this class never touches
    // them directly.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFont(instance, fontProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // This is a separate get() from the adapter's. The activity's list and the adapter refer to
    // the same list only if the list binding is scoped in the activity's component.
    injectTransactionDataList(instance, transactionDataListProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters write fields directly. This needs the activity's fields to be non-private
   * and visible from this package.
   */
  public static void injectFont(WalletDashboardActivity instance, TypefaceManager font) {
    instance.font = font;
  }

  public static void injectLoader(WalletDashboardActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectPresenter(WalletDashboardActivity instance,
      WalletDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(WalletDashboardActivity instance,
      WalletTransactionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTransactionDataList(WalletDashboardActivity instance,
      List<WalletTransactionData> transactionDataList) {
    instance.transactionDataList = transactionDataList;
  }

  public static void injectSessionManager(WalletDashboardActivity instance,
      SessionManager sessionManager) {
    // This is the last field set, so it is assigned only after every earlier provider has returned
    // without throwing.
    instance.sessionManager = sessionManager;
  }
}
