/*
 * Populates a BankAccountActivity's fields from eight providers. Two are fragment injectors, which
 * go to the superclass's own setters. The other six supply the typeface manager, loader, session
 * manager, presenter, adapter and bank-account list. injectMembers fills the superclass fields
 * first and then the activity's own fields, pulling each value with get() on the matching
 * provider. The static inject methods write the activity's fields directly, so each can set a
 * single dependency without going through the providers.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

import javax.inject.Provider;

public final class BankAccountActivity_MembersInjector implements MembersInjector<BankAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BankAccountPresenter> presenterProvider;

  private final Provider<BankAccountAdapter> bankAccountAdapterProvider;

  /**
   * Provider for the list the activity holds in bankList, typed by the nested Account class of
   * StripeResponse.
   */
  private final Provider<List<StripeResponse.Data.ExternalAccounts.Account>> bankListProvider;

  /**
   * Only stores the providers; no get() happens until injectMembers, so no binding is resolved
   * when the injector is built.
   */
  public BankAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<Loader> loaderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankAccountPresenter> presenterProvider,
      Provider<BankAccountAdapter> bankAccountAdapterProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> bankListProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.loaderProvider = loaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.bankAccountAdapterProvider = bankAccountAdapterProvider;
    this.bankListProvider = bankListProvider;
  }

  /**
   * Static factory that wraps the constructor; arguments must come in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<BankAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<Loader> loaderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankAccountPresenter> presenterProvider,
      Provider<BankAccountAdapter> bankAccountAdapterProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> bankListProvider) {
    return new BankAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, typefaceManagerProvider, loaderProvider, sessionManagerProvider, presenterProvider, bankAccountAdapterProvider, bankListProvider);
  }

  /**
   * These setters assign with no null check, so a null argument leaves the field null.
   */
  public static void injectBankAccountAdapter(BankAccountActivity instance,
      BankAccountAdapter bankAccountAdapter) {
    instance.bankAccountAdapter = bankAccountAdapter;
  }

  public static void injectBankList(BankAccountActivity instance,
      List<StripeResponse.Data.ExternalAccounts.Account> bankList) {
    instance.bankList = bankList;
  }

  public static void injectLoader(BankAccountActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectPresenter(BankAccountActivity instance, BankAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(BankAccountActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(BankAccountActivity instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  @Override
  public void injectMembers(BankAccountActivity instance) {
    // The two fragment injectors go in first through the superclass's setters, so the base
    // activity's fields are set before the activity's own dependencies.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // All assignments finish before injectMembers returns, so code that reads these fields
    // afterwards sees every one set.
    injectPresenter(instance, presenterProvider.get());
    injectBankAccountAdapter(instance, bankAccountAdapterProvider.get());
    injectBankList(instance, bankListProvider.get());
  }
}
